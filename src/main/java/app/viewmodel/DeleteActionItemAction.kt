/*
 * Deletes an action item on the server, stores the returned preferences, and reports success or
 * the exception message to onComplete.
 */
package app.viewmodel

internal suspend fun AnalysisViewModel.deleteActionItem(
    itemId: String,
    onComplete: (Boolean, String?) -> Unit,
) {
    try {
        val env = api.deleteActionItem(itemId)
        preferencesState.value = env.preferences
        onComplete(true, null)
    } catch (e: Throwable) {
        onComplete(false, e.message)
    }
}
