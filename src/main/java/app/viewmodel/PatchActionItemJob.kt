package app.viewmodel

/**
 * Reports success or failure only through the callback; any thrown error is caught and its message
 * passed on, never rethrown.
 */
internal suspend fun PatchActionItemJob(
  viewModel: AnalysisViewModel,
  reportId: String,
  itemId: String,
  payload: String,
  callback: ComposeContentFunction,
) {
  try {
    val response = viewModel.api.patchActionItem(reportId, itemId, payload)
    viewModel.preferencesState.value = response.preferences
    callback(true, null)
  } catch (error: Throwable) {
    callback(false, error.message)
  }
}
