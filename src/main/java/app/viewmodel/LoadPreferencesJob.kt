package app.viewmodel

/**
 * Loads the preferences and stores them; failures are silently ignored.
 */
private suspend fun LoadPreferencesJob(viewModel: AnalysisViewModel) {
  // Any previously stored preferences stay in place when the fetch fails.
  try {
    val envelope = viewModel.api.getPreferences()
    viewModel.preferences.setPreferences(envelope.preferences)
  } catch (error: Throwable) {
    // Failures are ignored.
  }
}
