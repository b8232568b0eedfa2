// Stand-in for Google sign-in, which can't be had here: the consent page is skipped, and every sign-in
// is for one local account. It hands out one-time codes and exchanges each for a session token.
package server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class GoogleSignIn(private val email: String) {
    /**
     * Codes never expire here; Google's expire quickly.
     */
    private val codes = ConcurrentHashMap.newKeySet<String>()

    /** The redirect that ends the Google page: back into the app with a fresh code. */
    fun redirect(): String = "creditreport://signin?code=" + UUID.randomUUID().toString().also { codes += it }

    /** The account a code was issued for, once; null for an unknown or used code. */
    fun exchange(code: String): String? = if (codes.remove(code)) email else null
}
