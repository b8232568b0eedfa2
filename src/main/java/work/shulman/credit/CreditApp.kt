/*
 * Application that builds the SessionStore and then an ApiClient on top of it, and applies the
 * stored language tag as the app locale during onCreate, before any activity starts. applyLocale
 * persists a new tag and then applies it, so the next onCreate restores the same locale.
 */
package work.shulman.credit

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import work.shulman.credit.data.ApiClient
import work.shulman.credit.data.SessionStore
import kotlin.coroutines.EmptyCoroutineContext

class CreditApp : Application() {
    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * Both are assigned in onCreate; reading either one earlier throws.
     */
    lateinit var apiClient: ApiClient
    lateinit var sessionStore: SessionStore

    override fun onCreate() {
        super.onCreate()
        sessionStore = SessionStore(this)
        apiClient = ApiClient(sessionStore)
        // Blocks the main thread until the stored tag is read, so the locale is already set when
        // onCreate returns.
        val languageTag: String = runBlocking(EmptyCoroutineContext) {
            sessionStore.getLocale()
        }
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTag))
    }

    companion object {
        fun from(application: Application): CreditApp {
            // Throws ClassCastException unless the running Application is a CreditApp.
            return application as CreditApp
        }
    }

    suspend fun applyLocale(languageTag: String) {
        // The tag is saved first, so a failed save throws before the locale changes.
        sessionStore.setLocale(languageTag)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTag))
    }
}
