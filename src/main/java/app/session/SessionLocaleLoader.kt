package app.session

import work.shulman.credit.CreditApp

// Reads the locale kept in the application's session store.
class SessionLocaleLoader(private val app: CreditApp) {
    /**
     * Suspends until the store returns its current locale; nothing is cached here.
     */
    suspend fun load() = app.sessionStore.currentLocale()
}
