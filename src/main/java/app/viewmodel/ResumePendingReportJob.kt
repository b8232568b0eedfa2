/*
 * Resumes polling for the report job whose id the session store still holds, and does nothing when
 * there is none.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun ResumePendingReportJob(viewModel: AnalysisViewModel) {
  val store = viewModel.sessionStore()
  val jobId = store.currentPendingJobId() ?: return
  viewModel.generateState.update { it.copy(running = true, error = null) }
  // Nothing waits on a resumed run: the screens follow generateState.
  val onProgress: () -> Unit = {}
  // Cancelling the old poll first keeps a single poll coroutine on the view model.
  viewModel.pollJob?.cancel()
  viewModel.pollJob = viewModel.viewModelScope.launch {
    viewModel.pollReportJob(jobId, onProgress)
  }
}
