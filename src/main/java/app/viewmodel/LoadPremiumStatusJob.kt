/*
 * Fetches premium status from the API and merges it into premiumState, clearing its error; a
 * failed call leaves the state unchanged.
 */
package app.viewmodel

import kotlinx.coroutines.flow.update

suspend fun LoadPremiumStatusJob(viewModel: AnalysisViewModel) {
  try {
    val response = viewModel.api.premiumStatus()
    viewModel.premiumState.update {
      it.copy(
        available = response.available,
        isPremium = response.isPremium,
        contact = response.contact,
        error = null,
      )
    }
  } catch (error: Throwable) {
    // Failures leave the premium state unchanged.
  }
}
