/*
 * Opens the server's Google sign-in page in a Custom Tab. It implements a suspending function type
 * that takes a CoroutineScope, which it ignores. It reads the base URL from the session store,
 * builds the auth URL, and launches a tab whose toolbar uses toolbarColor. Only a failed launch
 * touches the shared states: it writes a message to errorState and clears loadingState.
 */
package app.credit.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import work.shulman.credit.CreditApp

class GoogleSignInLauncher(
    val context: Context,
    val toolbarColor: Int,
    val errorState: MutableState<String?>,
    val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val application = context.applicationContext as Application
        // first() suspends until the base URL flow emits, then uses only that one value.
        val baseUrl = CreditApp.from(application).sessionStore.baseUrl.first()
        val url = Uri.parse("$baseUrl/auth/google?platform=android")
        val tabsIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(toolbarColor)
                    .build()
            )
            .setShowTitle(true)
            .build()
        // Launching an activity from a Context that is not an Activity requires NEW_TASK, so the
        // flag lets any context start the tab.
        tabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Launch failures, such as having no app that can handle the URL, are caught here rather
        // than thrown to the caller.
        val launchResult = runCatching {
            tabsIntent.launchUrl(context, url)
        }
        val exception = launchResult.exceptionOrNull()
        if (exception != null) {
            errorState.value = context.getString(2131624321, exception.message ?: "")
            // Clearing loading on failure stops the caller from waiting for a sign-in that never
            // started.
            loadingState.value = false
        }
    }
}
