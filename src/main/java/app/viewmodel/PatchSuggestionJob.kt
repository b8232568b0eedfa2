package app.viewmodel

/**
 * Mirrors the action-item patch: server preferences are stored before the callback reports
 * success.
 */
internal suspend fun PatchSuggestionJob(
  viewModel: AnalysisViewModel,
  reportId: String,
  suggestionId: String,
  payload: String,
  callback: ComposeContentFunction,
) {
  try {
    val response = viewModel.api.patchSuggestion(reportId, suggestionId, payload)
    viewModel.preferencesState.value = response.preferences
    callback(true, null)
  } catch (error: Throwable) {
    callback(false, error.message)
  }
}
