package app.viewmodel

import kotlinx.coroutines.flow.update
import work.shulman.credit.data.BankConnectStartRequest

/**
 * Every path that does not continue to polling or connection removes the institution from
 * bankConnecting.
 */
internal suspend fun AnalysisViewModel.bankConnect(
    institution: String,
    options: LinkedHashMap<String, String>,
) {
    try {
        val res = api.bankConnectStart(BankConnectStartRequest(institution, options))
        val jobId = res.jobId
        // A job id takes priority over requiresOtp and the status fields.
        if (jobId != null) {
            pollBankConnectJob(institution, jobId, options)
        } else {
            if (res.requiresOtp) {
                // The OTP prompt starts with an empty code and keeps the options so the same
                // connection can be resumed.
                bankState.update { s ->
                    s.copy(
                        bankConnecting = s.bankConnecting - institution,
                        pendingBankOtp = PendingBankOtp(
                            "",
                            institution,
                            options,
                            res.otpRequestId,
                            res.otpAttempt,
                            res.canRetryOtp,
                            res.error,
                        ),
                        error = null,
                    )
                }
            } else if (res.ok && res.status == "connected") {
                onBankConnected(institution)
            } else {
                // Reports are reloaded after a failure too.
                bankState.update { s -> s.copy(bankConnecting = s.bankConnecting - institution, error = res.error ?: "Bank connection failed.") }
                loadReports()
            }
        }
    } catch (e: Throwable) {
        bankState.update { s -> s.copy(bankConnecting = s.bankConnecting - institution, error = e.message ?: "Bank connection failed.") }
        loadReports()
    }
}
