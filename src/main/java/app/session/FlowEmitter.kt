package app.session

import app.wizard.PendingSignIn

import work.shulman.credit.MainActivity

class FlowEmitter(
    private val activity: MainActivity,
    private val query: String,
    private val filter: String,
) {
    // Blank values are sent on as null.
    suspend fun emit() {
        // Whitespace-only strings also count as blank, so "  " reaches collectors as null rather
        // than a token or error.
        activity.results.emit(
            PendingSignIn(
                pendingToken = query.takeIf { it.isNotBlank() },
                securityError = filter.takeIf { it.isNotBlank() },
            ),
        )
    }
}
