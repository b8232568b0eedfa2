package app.viewmodel

/**
 * Loads the preferences and stores them; failures are silently ignored.
 */
suspend fun LoadPreferencesJob(viewModel: AnalysisViewModel) {
  // Any previously stored preferences stay in place when the fetch fails.
  try {
    val envelope = viewModel.api.getPreferences()
    viewModel.preferencesState.value = envelope.preferences
  } catch (error: Throwable) {
    // Failures are ignored.
  }
}
