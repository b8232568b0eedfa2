/*
 * Reads the current locale from whichever session store it is handed.
 */
package app.session

import work.shulman.credit.data.SessionStore

class LocaleFetcher(private val store: SessionStore) {
    suspend fun fetch() = store.currentLocale()
}
