/*
 * Sends a new suggestion to the server, stores the returned preferences, and appends the returned
 * item to the loaded report's open suggestions; onComplete gets true, or false with the exception
 * message.
 */
package app.viewmodel

import kotlinx.coroutines.flow.update
import work.shulman.credit.data.SuggestionCreateRequest

internal suspend fun AnalysisViewModel.addSuggestion(
    suggestionType: String,
    suggestionDetail: String,
    accountId: String?,
    suggestionNote: String?,
    onComplete: (Boolean, String?) -> Unit,
) {
    try {
        val res = api.addSuggestion(
            SuggestionCreateRequest(suggestionType, suggestionDetail, accountId, suggestionNote),
        )
        preferencesState.value = res.preferences
        // The report is read once before the update; only that snapshot gets the new suggestion.
        val report = generateState.value.report
        val item = res.item
        // Nothing is appended when no report is loaded or the server returned no item, but success
        // is still reported.
        if (report != null && item != null) {
            generateState.update { g ->
                g.copy(report = report.copy(openSuggestions = report.openSuggestions + item))
            }
        }
        onComplete(true, null)
    } catch (e: Throwable) {
        onComplete(false, e.message)
    }
}
