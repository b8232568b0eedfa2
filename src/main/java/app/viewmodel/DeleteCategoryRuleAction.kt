/*
 * Deletes the category rule for a merchant key, stores the server's returned preferences, and
 * passes success or the exception message to onComplete.
 */
package app.viewmodel

internal suspend fun AnalysisViewModel.deleteCategoryRule(
    merchantKey: String,
    onComplete: (Boolean, String?) -> Unit,
) {
    try {
        val env = api.deleteCategoryRule(merchantKey)
        preferencesState.value = env.preferences
        onComplete(true, null)
    } catch (e: Throwable) {
        onComplete(false, e.message)
    }
}
