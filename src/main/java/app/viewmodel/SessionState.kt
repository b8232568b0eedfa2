/*
 * A default SessionState is loading and signed out, with no user or error.
 */
package app.viewmodel

data class SessionState(
    val loading: Boolean = true,
    val signedIn: Boolean = false,
    val user: String? = null,
    val featureWizard: Boolean = false,
    val error: String? = null,
)
