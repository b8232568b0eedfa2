/*
 * Activity that forces the stored language onto its own context and resources, and turns incoming
 * deep links into events. attachBaseContext reads the tag from a fresh SessionStore, sets
 * process-wide defaults, builds a configuration context and keeps its Configuration and Resources;
 * applyOverrideConfiguration and getResources then reuse them. handleDeepLink runs from both
 * onCreate and onNewIntent: "connect" links emit a PendingPairing on `events`, and "signin" links
 * go through FlowEmitter.
 */
package work.shulman.credit

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.session.FlowEmitter
import app.wizard.PendingPairing
import app.wizard.PendingSignIn
import work.shulman.credit.data.SessionStore
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

class MainActivity : ComponentActivity() {
    /**
     * One spare buffer slot lets emit return without waiting for a slow collector; with no replay,
     * a value emitted while nothing is collecting is dropped.
     */
    val events = MutableSharedFlow<PendingPairing>(extraBufferCapacity = 1)
    val results = MutableSharedFlow<PendingSignIn>(extraBufferCapacity = 1)

    /**
     * Null until attachBaseContext sets it, so an override applied earlier keeps its own locales.
     */
    var localeConfiguration: Configuration? = null
    var localizedResources: Resources? = null

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Copies the configuration so the caller's object is not modified; a null argument starts
        // from an empty Configuration.
        val config = Configuration(overrideConfiguration ?: Configuration())
        localeConfiguration?.let { config.setLocales(it.locales) }
        super.applyOverrideConfiguration(config)
    }

    override fun attachBaseContext(newBase: Context) {
        val sessionStore = SessionStore(newBase)
        val locales = LocaleList.forLanguageTags(
            runBlocking(EmptyCoroutineContext) {
                sessionStore.getLocale()
            }
        )

        val defaultLocale = locales[0]
        // Sets the process-wide defaults, not just this activity's, so later locale-dependent
        // formatting also follows the stored tag.
        LocaleList.setDefault(locales)
        Locale.setDefault(defaultLocale)

        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocales(locales)
        localeConfiguration = configuration
        // Resources taken from this context carry the stored locales, and getResources returns
        // them in place of the base ones.
        val context = newBase.createConfigurationContext(configuration)
        localizedResources = context.resources

        super.attachBaseContext(context)
    }

    override fun getResources(): Resources {
        // Falls back to the inherited resources before attachBaseContext has run.
        return localizedResources ?: super.getResources()
    }

    fun handleDeepLink(intent: Intent?) {
        // Returns quietly when there is no intent, no data URI, a scheme other than
        // "creditreport", or no host.
        val uri = intent?.data ?: return
        if (uri.scheme != "creditreport") return
        val host = uri.host ?: return

        when (host) {
            "connect" -> {
                // Missing parameters become empty strings, so the blank check below drops links
                // without a provider id or token.
                val providerId = uri.getQueryParameter("providerId") ?: ""
                val appToken = uri.getQueryParameter("token") ?: ""
                val baseUrl = uri.getQueryParameter("baseUrl") ?: ""

                if (providerId.isBlank() || appToken.isBlank()) return

                lifecycleScope.launch {
                    val store = CreditApp.from(application).sessionStore
                    // A link may only name a server the app already trusts (the one in use, or the default setting):
                    // any other host would get the session token.
                    if (!baseUrl.isBlank() && baseUrl.trimEnd('/') in listOf(store.currentBaseUrl(), store.defaultBaseUrl)) {
                        // Saves the URL as written in the link, including any trailing slash.
                        store.setBaseUrl(baseUrl)
                    }
                    val pendingPairing = PendingPairing(providerId, appToken, baseUrl)
                    events.emit(pendingPairing)
                }
            }
            "signin" -> {
                val code = uri.getQueryParameter("code") ?: ""

                val error = uri.getQueryParameter("error") ?: ""

                // A sign-in link needs at least a code or an error; either one alone is passed on.
                if (code.isBlank() && error.isBlank()) return
                lifecycleScope.launch {
                    FlowEmitter(this@MainActivity, code, error).emit()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handles links that arrive while the activity already exists.
        handleDeepLink(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so that edge-to-edge drawing is in place before any content
        // is set.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)
        // Handles the link that launched the activity, before the UI is composed.
        handleDeepLink(this.intent)

        setContent {
            AppContent()
        }
    }

}
