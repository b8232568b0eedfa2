/*
 * Suspending wrapper that returns the session store's current base URL when called.
 */
package app.credit.ui

import work.shulman.credit.data.SessionStore

class BaseUrlFetcher(
    private val store: SessionStore,
) {
    suspend fun fetch() = store.currentBaseUrl()
}
