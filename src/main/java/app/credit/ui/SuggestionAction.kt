/*
 * Acts as a no-argument click handler that runs one AnalysisViewModel action picked by the display
 * code: 0 marks the suggestion resolved with "done", 1 marks it dismissed with "ignored", and any
 * other code deletes it in a coroutine.
 */
package app.credit.ui

import androidx.lifecycle.viewModelScope
import app.viewmodel.AnalysisViewModel
import app.viewmodel.deleteSuggestion
import kotlinx.coroutines.launch
import work.shulman.credit.data.Suggestion

/** Resolve, dismiss or remove a suggestion, depending on [display]. */
internal class SuggestionAction(
    private val viewModel: AnalysisViewModel,
    private val suggestion: Suggestion,
    private val display: Int,
) : () -> Unit {
    override fun invoke() {
        when (this.display) {
            0 -> {
                viewModel.updateSuggestionStatus(
                    suggestion.id,
                    "resolved",
                    "done")
            }
            1 -> {
                viewModel.updateSuggestionStatus(
                    suggestion.id,
                    "dismissed",
                    "ignored")
            }
            else -> {
                val id: String = suggestion.id
                // answered(id) is evaluated inside the coroutine, and the work is cancelled along
                // with viewModelScope.
                viewModel.viewModelScope.launch { viewModel.deleteSuggestion(id, viewModel.answered(id)) }
            }
        }
    }
}
