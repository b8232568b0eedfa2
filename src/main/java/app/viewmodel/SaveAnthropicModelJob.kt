/*
 * Stores the chosen Anthropic model name in the session store.
 */
package app.viewmodel

suspend fun SaveAnthropicModelJob(viewModel: AnalysisViewModel, model: String) {
  viewModel.sessionStore().setAnthropicModel(model)
}
