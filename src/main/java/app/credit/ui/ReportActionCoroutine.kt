/*
 * Shows a long snackbar with a formatted message and, only when the user taps its action, undoes a
 * category change for every report row matching a fingerprint. It rewrites those rows in the view
 * model's generate state and rebuilds the category summary from them. It then launches a category
 * undo job on the view model's scope, plus a second undo job unless skipUndoAction is set.
 */
package app.credit.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.lifecycle.viewModelScope
import app.viewmodel.AnalysisViewModel
import app.viewmodel.UndoActionJob
import app.viewmodel.UndoCategoryJob
import callbacks.CompletionCallback
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReportActionCoroutine(
    private val snackbarHost: SnackbarHostState,
    private val messageFormat: String,
    private val messageArgument: String,
    private val actionLabel: String?,
    private val viewModel: AnalysisViewModel,
    private val fingerprint: String,
    private val skipUndoAction: Boolean,
    private val undoAction: String
) {

    /**
     * Suspends until the snackbar ends; on dismissal or timeout nothing else happens.
     */
    suspend operator fun invoke() {
        val result = snackbarHost.showSnackbar(
            message = String.format(messageFormat, messageArgument),
            actionLabel = actionLabel,
            duration = SnackbarDuration.Long
        )
        if (result == SnackbarResult.ActionPerformed) {
            val callback = CompletionCallback(7)
            val uiState = viewModel.generateState
            val report = uiState.value.report
            if (report != null) {
                // Matching rows go back to their original category
                val transactions = report.transactions.map { row ->
                    if (AnalysisViewModel.matchesFingerprint(row, fingerprint)) {
                        // A row with no original category falls back to "Other", and its
                        // categoryOverride is cleared.
                        row.copy(category = row.originalCategory ?: "Other", categoryOverride = null)
                    } else {
                        row
                    }
                }
                // The summary is rebuilt from the rewritten rows so category totals agree with
                // them.
                val summary = AnalysisViewModel.buildCategorySummary(transactions)
                uiState.update {
                    it.copy(report = report.copy(categories = summary, transactions = transactions))
                }
            }
            // Launched even when there is no report, so the job runs whether or not local rows
            // changed.
            viewModel.viewModelScope.launch { UndoCategoryJob(viewModel, fingerprint, callback) }
            if (!skipUndoAction) {
                val followUpCallback = CompletionCallback(7)
                viewModel.viewModelScope.launch { UndoActionJob(viewModel, undoAction, followUpCallback) }
            }
        }
    }
}
