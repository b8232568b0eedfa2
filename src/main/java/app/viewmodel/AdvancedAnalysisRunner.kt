/*
 * Starts an advanced analysis job for a report through the view model's API, then polls the job's
 * status and copies its progress, errors and finished result into view model state. The generate
 * state supplies the date range and later receives the loaded result on its base report. The
 * premium state receives the running flag, progress, error and upgrade message. The function
 * returns only after a start failure, a poll failure, or a "done" or "error" status.
 */
package app.viewmodel

import kotlinx.coroutines.delay

internal suspend fun AdvancedAnalysisRunner(
    viewModel: AnalysisViewModel,
    reportId: String,
) {
    val start = try {
        viewModel.api.startAdvancedAnalysis(
            reportId = reportId,
            startDate = viewModel.generateState.value.startDate,
            endDate = viewModel.generateState.value.endDate,
        )
    } catch (error: Throwable) {
        val msg = error.message ?: "Could not start advanced analysis."
        viewModel.premiumState.value =
            viewModel.premiumState.value.copy(running = false, error = msg)
        return
    }

    val jobId = start.jobId
    // A start counts as failed when ok is false or no usable job id came back, so ok true with a
    // blank jobId still stops here.
    if (!start.ok || jobId.isNullOrBlank()) {
        // Only the two known codes give an upgrade message. Any other code yields null, which also
        // clears a message left from an earlier attempt.
        val upgrade = when (start.error) {
            "PREMIUM_REQUIRED" ->
                "Advanced analysis is a paid feature. Contact " + (start.upgradeContact ?: "the operator") + " to enable it."
            "PREMIUM_UNAVAILABLE" ->
                "Advanced analysis is not configured on this server."
            else -> null
        }
        // The detail text, when present, is shown in place of the bare error code.
        viewModel.premiumState.value = viewModel.premiumState.value.copy(
            running = false,
            progress = null,
            error = start.detail ?: start.error,
            upgradeMessage = upgrade,
        )
        return
    }

    // Poll the job status once a second until it is done or has failed.
    delay(1_000)
    while (true) {
        // A thrown poll error ends the run at once with no retry, and the last progress stays in
        // state.
        val status = try {
            viewModel.api.advancedAnalysisStatus(reportId = reportId, jobId = jobId)
        } catch (error: Throwable) {
            val msg = error.message ?: "Lost connection to advanced analysis."
            viewModel.premiumState.value = viewModel.premiumState.value.copy(running = false, error = msg)
            return
        }

        // The progress fields are passed by position, so they must stay in PremiumProgress's
        // parameter order.
        viewModel.premiumState.value = viewModel.premiumState.value.copy(
            progress = PremiumProgress(
                status.progress.phase,
                status.progress.bytesReceived,
                status.progress.outputTokens,
                status.progress.inputTokens,
                status.progress.elapsedMs,
            ),
        )

        // Any status other than "done" or "error" waits one more second and polls again, with no
        // cap on attempts.
        when (status.status) {
            "done" -> {
                // A finished result is dropped when no base report is loaded, though running is still
                // cleared.
                status.advancedAnalysis?.let { loaded ->
                    val current = viewModel.generateState.value
                    val baseReport = current.report
                    if (baseReport != null) {
                        viewModel.generateState.value = current.copy(
                            report = baseReport.copy(
                                advancedAnalysis = loaded,
                                savedAt = status.savedAt,
                            ),
                        )
                    }
                }
                // Any error left from an earlier attempt is kept here, since only running and
                // progress are reset.
                viewModel.premiumState.value = viewModel.premiumState.value.copy(
                    running = false,
                    progress = null,
                )
                return
            }
            "error" -> {
                viewModel.premiumState.value = viewModel.premiumState.value.copy(
                    running = false,
                    progress = null,
                    error = status.error ?: "Advanced analysis failed.",
                )
                return
            }
            else -> delay(1_000)
        }
    }
}
