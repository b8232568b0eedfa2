package app.wizard

/** A `creditreport://connect` link: pair this app with a provider's mobile connect session. */
data class PendingPairing(val providerId: String, val appToken: String, val baseUrl: String)

/** A `creditreport://signin` link: the sign-in code, or the error the server sent instead. */
data class PendingSignIn(val code: String?, val error: String?)
