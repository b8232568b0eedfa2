/*
 * Wraps a code and an error string into a PendingSignIn and emits it on the activity's results
 * flow for whoever collects it.
 */
package app.session

import app.wizard.PendingSignIn

import work.shulman.credit.MainActivity

class FlowEmitter(
    private val activity: MainActivity,
    private val code: String,
    private val error: String,
) {
    // Blank values are sent on as null.
    suspend fun emit() {
        activity.results.emit(
            PendingSignIn(
                code = code.takeIf { it.isNotBlank() },
                error = error.takeIf { it.isNotBlank() },
            ),
        )
    }
}
