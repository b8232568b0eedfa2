package app.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Polls the local-connect status until the given provider reports an attached session,
 * then notifies via [AnalysisViewModel.onSessionAttached].
 */
internal suspend fun PollLocalConnectJob(viewModel: AnalysisViewModel, providerId: String) {
  // 80 attempts with a 1.5s delay before each gives about two minutes before polling gives up
  // silently.
  val maxAttempts = 80 // ~2 minutes at 1.5s intervals
  for (attempt in 0 until maxAttempts) {
    delay(1500)
    try {
      val status = viewModel.api.localConnectStatus()
      // A provider missing from the status list counts as not attached, so polling continues.
      val providerStatus = status.providers.firstOrNull { it.id == providerId }
      if (providerStatus?.hasAttachedSession == true) {
        viewModel.onSessionAttached()
        // The pending pair is cleared only after a session is attached; errors and timeouts leave
        // it set.
        viewModel.providersState.update { it.copy(pendingPair = null) }
        return
      }
    } catch (error: Throwable) {
      // Stop polling on any error.
      return
    }
  }
}
