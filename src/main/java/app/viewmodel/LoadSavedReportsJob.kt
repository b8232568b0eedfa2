/*
 * Reloads saved reports into historyState, flagging loading while the request runs; a failure
 * keeps the earlier reports and records a message, falling back to fixed text.
 */
package app.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun LoadSavedReportsJob(viewModel: AnalysisViewModel) {
  viewModel.historyState.update { it.copy(loading = true, error = null) }
  try {
    val response = viewModel.api.listSavedReports()
    viewModel.historyState.update { it.copy(loading = false, reports = response.reports) }
  } catch (error: Throwable) {
    viewModel.historyState.update {
      it.copy(loading = false, error = error.message ?: "Could not load history.")
    }
  }
}
