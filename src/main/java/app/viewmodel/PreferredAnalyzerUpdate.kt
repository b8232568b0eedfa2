/*
 * Sends the chosen analyzer to the API, stores the returned preferences, and reports success or
 * the thrown error's message through onResult.
 */
package app.viewmodel

suspend fun PreferredAnalyzerUpdate(
    viewModel: AnalysisViewModel,
    analyzer: String,
    onResult: (Boolean, String?) -> Unit,
) {
    try {
        val response = viewModel.api.setPreferredAnalyzer(analyzer)
        viewModel.preferencesState.value = response.preferences
        onResult(true, null)
    } catch (error: Throwable) {
        onResult(false, error.message)
    }
}
