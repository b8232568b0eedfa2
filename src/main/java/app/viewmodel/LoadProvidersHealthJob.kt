/*
 * Refreshes provider health into providersState, flagging loading and clearing the old error while
 * the call runs, and offers a helper that returns the resulting list.
 */
package app.viewmodel

import kotlinx.coroutines.flow.update
import work.shulman.credit.data.Provider

internal suspend fun LoadProvidersHealthJob(viewModel: AnalysisViewModel) {
  viewModel.providersState.update { it.copy(loading = true, error = null) }
  try {
    val response = viewModel.api.providersHealth()
    viewModel.providersState.update { it.copy(loading = false, providers = response.providers) }
  } catch (error: Throwable) {
    viewModel.providersState.update {
      it.copy(loading = false, error = error.message ?: "Failed to load providers")
    }
  }
}

/** The providers as [LoadProvidersHealthJob] leaves them. */
suspend fun AnalysisViewModel.loadProviders(): List<Provider> {
  LoadProvidersHealthJob(this)
  // After a failed load this returns the providers kept from the previous successful load.
  return providersState.value.providers
}
