package app.viewmodel

/**
 * Saves a category rule on the server and publishes the preferences it returns.
 * The caller is told whether it succeeded, with the error message on failure.
 */
internal suspend fun AnalysisViewModel.categoryRuleUpsert(
  category: String,
  merchant: String,
  previousCategory: String?,
  onResult: (ok: Boolean, error: String?) -> Unit,
) {
  try {
    // The server's preferences replace the local ones wholesale, not merged.
    val resp = api.upsertCategoryRule(category, merchant, previousCategory)
    preferencesState.value = resp.preferences
    onResult(true, null)
  } catch (e: Throwable) {
    // On failure the preferences are left untouched; the message may be null.
    onResult(false, e.message)
  }
}
