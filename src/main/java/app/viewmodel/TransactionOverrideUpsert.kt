package app.viewmodel

/**
 * Saves a per-transaction override on the server and publishes the preferences
 * it returns. The caller is told whether it succeeded, with the error message on
 * failure.
 */
internal suspend fun AnalysisViewModel.transactionOverrideUpsert(
  transactionId: String,
  field: String,
  value: String?,
  onResult: (ok: Boolean, error: String?) -> Unit,
) {
  try {
    // The returned preferences replace the published ones as a whole.
    val resp = api.upsertTransactionOverride(transactionId, field, value)
    preferencesState.value = resp.preferences
    onResult(true, null)
  } catch (e: Throwable) {
    // Preferences stay unchanged on failure; the message may be null.
    onResult(false, e.message)
  }
}
