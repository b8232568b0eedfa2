package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import work.shulman.credit.data.Provider
import work.shulman.credit.data.ProviderSelection
import work.shulman.credit.data.StartReportRequest

private suspend fun StartReportJob(
  viewModel: AnalysisViewModel,
  providers: ArrayList<Provider>,
  onProgress: ComposeAction,
  sessionsByProvider: Map<String?, Map<String?, Any?>?>,
) {
  try {
    // Read before the request so the request carries the state seen when starting.
    val generateStartDate = viewModel.generateState.value.startDate
    val selections =
      providers.map { provider ->
      val credentialSessionId =
        sessionsByProvider[provider.id]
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
    val startDate = viewModel.startDateState.flow.value
    val endDate = viewModel.endDateState.flow.value
    val response = viewModel.api.startReport(StartReportRequest(generateStartDate, selections, startDate, endDate))
    val jobId = response.jobId
    // A missing job id is treated as failure even when the response says ok.
    if (!response.ok || jobId == null) {
      error(response.error ?: "Could not start report job.")
    }

    // The job id is persisted before polling starts so a later resume can pick it up.
    viewModel.sessionStore().setPendingJobId(jobId)
    viewModel.pollJob?.cancel()
    viewModel.pollJob = viewModel.viewModelScope.launch {
      PollReportJob(viewModel, jobId, onProgress)
    }
  } catch (error: Throwable) {
    // Any failure, including the missing-job-id error, stops the running flag and shows the
    // message.
    viewModel.generateState.update {
      it.copy(
        running = false,
        error = error.message,
      )
    }
  }
}
