package app.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * The scope parameter is never used here; only the caller's coroutine runs this.
 */
internal suspend fun LogoutAction(
    scope: CoroutineScope,
    viewModel: AnalysisViewModel,
    onDone: () -> Unit,
) {
    try {
        viewModel.api.logout()
    } catch (_: Throwable) {
        // Local state is cleared even if the logout request fails.
    }
    // Session, providers and generate state are reset in this order before onDone, so the callback
    // sees cleared state.
    viewModel.sessionState.value = SessionState()
    viewModel.providersState.value = ProvidersState()
    viewModel.generateState.value = GenerateState()
    onDone()
}
