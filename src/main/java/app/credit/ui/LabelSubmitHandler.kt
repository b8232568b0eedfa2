package app.credit.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.viewmodel.AnalysisViewModel
import app.viewmodel.addSuggestion

/**
 * Submits a suggestion; a blank label never launches work, and the result callback ignores its
 * arguments and clears the loading flag once the suggestion work has finished.
 */
private class LabelSubmitHandler(
    private val repository: AnalysisViewModel,
    private val loading: MutableState<Boolean>,
) : (String, String?, String?, String?) -> Unit {
    override fun invoke(
        label: String,
        suggestionDetail: String?,
        accountId: String?,
        suggestionNote: String?,
    ) {
        val onResult = { _: Boolean, _: String? -> loading.value = false }
        if (label.isBlank()) {
            onResult(false, "label required")
        } else {
            repository.viewModelScope.launch {
                repository.addSuggestion(label, suggestionDetail.orEmpty(), accountId, suggestionNote, onResult)
            }
        }
    }
}
