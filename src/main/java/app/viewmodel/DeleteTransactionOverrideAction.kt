/*
 * Deletes the override for one transaction, replaces preferencesState with the server's copy, and
 * calls onComplete with true, or with false and the message.
 */
package app.viewmodel

internal suspend fun AnalysisViewModel.deleteTransactionOverride(
    transactionId: String,
    onComplete: (Boolean, String?) -> Unit,
) {
    try {
        val env = api.deleteTransactionOverride(transactionId)
        preferencesState.value = env.preferences
        onComplete(true, null)
    } catch (e: Throwable) {
        onComplete(false, e.message)
    }
}
