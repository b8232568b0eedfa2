/*
 * Fetches the session and replaces the whole session state, using the email and falling back to
 * the name; an authenticated session also loads reports and premium status.
 */
package app.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun AnalysisViewModel.loadSession() {
    try {
        val res = api.session()
        sessionState.update {
            SessionState(
                loading = false,
                signedIn = res.authenticated,
                user = res.user?.email ?: res.user?.name,
                featureWizard = res.features.wizardV1,
                error = null,
            )
        }
        if (res.authenticated) { loadReports(); LoadPremiumStatusJob(this) }
    } catch (e: Throwable) {
        // Any failure marks the user signed out and keeps the exception message.
        sessionState.update { it.copy(loading = false, signedIn = false, error = e.message) }
    }
}
