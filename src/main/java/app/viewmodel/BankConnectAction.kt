/*
 * Starts a bank connection for one institution and carries it to an end state: a returned job is
 * polled once a second, an OTP request is stored in pendingBankOtp, or the attempt ends with an
 * error. Each ending removes the institution from bankConnecting. Success clears the OTP prompt
 * and reloads provider health. Failures set the providers error and reload reports, except an
 * ApiException while polling.
 */
package app.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import work.shulman.credit.data.ApiException
import work.shulman.credit.data.BankConnectStartRequest

internal suspend fun AnalysisViewModel.bankConnect(
    institution: String,
    options: LinkedHashMap<String, String>,
) {
    try {
        val res = api.bankConnectStart(BankConnectStartRequest(institution, options))
        val jobId = res.jobId
        // With a job id the outcome comes only from polling. Without one, the start response
        // itself decides the result.
        if (jobId != null) {
            pollBankConnectJob(institution, jobId, options)
        } else {
            // The OTP case takes the institution out of bankConnecting. It keeps the institution,
            // its options and the server's OTP request id, attempt, retry flag and error in
            // pendingBankOtp.
            if (res.requiresOtp) {
                providersState.update { s ->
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
                providersState.update { s -> s.copy(bankConnecting = s.bankConnecting - institution, error = res.error ?: "Bank connection failed.") }
                loadReports()
            }
        }
    } catch (e: Throwable) {
        providersState.update { s -> s.copy(bankConnecting = s.bankConnecting - institution, error = e.message ?: "Bank connection failed.") }
        loadReports()
    }
}

/** Polls a connect job once a second until the server says it connected or failed. */
internal suspend fun AnalysisViewModel.pollBankConnectJob(
    institution: String,
    jobId: String,
    options: LinkedHashMap<String, String>,
) {
    try {
        while (true) {
            val res = api.bankConnectStatus(jobId)
            // Any other status, including null, waits a second and asks again, with no limit on
            // the number of attempts.
            when (res.status) {
                "connected" -> return onBankConnected(institution)
                "error" -> {
                    providersState.update { s -> s.copy(bankConnecting = s.bankConnecting - institution, error = res.error ?: "Bank connection failed.") }
                    return loadReports()
                }
            }
            delay(1000)
        }
    } catch (e: ApiException) {
        providersState.update { s -> s.copy(bankConnecting = s.bankConnecting - institution, error = e.message ?: "Bank connection failed.") }
    }
}

/** Ends the connect and its prompt, then reloads the providers' health to show the new status. */
internal suspend fun AnalysisViewModel.onBankConnected(institution: String) {
    providersState.update { s -> s.copy(bankConnecting = s.bankConnecting - institution, pendingBankOtp = null, error = null) }
    LoadProvidersHealthJob(this)
}
