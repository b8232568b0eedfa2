/*
 * Starts a report job for the given providers over the date range held in generateState, saves the
 * job id as pending, and launches polling on the view model scope. Any failure, including a
 * response that is not ok or has no job id, sets running to false and records the error message.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import work.shulman.credit.data.Provider
import work.shulman.credit.data.ProviderSelection
import work.shulman.credit.data.StartReportRequest

internal suspend fun StartReportJob(
  viewModel: AnalysisViewModel,
  providers: ArrayList<Provider>,
  onProgress: () -> Unit,
  sessionsByProvider: Map<String, Map<String, String>>,
) {
  try {
    val startDate = viewModel.generateState.value.startDate
    val endDate = viewModel.generateState.value.endDate
    val selections =
      providers.map { provider ->
      ProviderSelection(
        providerId = provider.id,
        credentialSessionId = when {
          // Providers with a ready local fetch are reported as connected.
          provider.supportsLocalConnect() && provider.health.localFetch.ready ->
            "connected"

          else -> "attached2fa"
        },
      )
    }
    val response = viewModel.api.startReport(StartReportRequest(selections, startDate, endDate))
    val jobId = response.jobId
    // error() throws IllegalStateException, so a rejected start reaches the catch block below.
    if (!response.ok || jobId == null) {
      error(response.error ?: "Could not start report job.")
    }

    // Saving the id before polling begins lets ResumePendingReportJob pick this job up again
    // later.
    viewModel.sessionStore().setPendingJobId(jobId)
    viewModel.pollJob?.cancel()
    viewModel.pollJob = viewModel.viewModelScope.launch {
      viewModel.pollReportJob(jobId, onProgress)
    }
  } catch (error: Throwable) {
    viewModel.generateState.update {
      it.copy(
        running = false,
        error = error.message,
      )
    }
  }
}
