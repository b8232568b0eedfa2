package app.credit.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import work.shulman.credit.CreditApp
import work.shulman.credit.R

/**
 * The client is reached through applicationContext, so any Context works here, an Activity
 * included.
 */
private fun api(context: Context) = CreditApp.from(context.applicationContext as Application).apiClient

/** The bank web view's client: a page load starts the wait for the page's answer; links off the bank's host open outside. */
class CreditWebViewClient(
    private val url: String,
    private val context: Context,
    private val authState: MutableState<*>,
    private val loadingState: MutableState<*>,
) : WebViewClient() {
    /**
     * A page start turns the bar on. Only a main-frame error turns it off in this client.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onPageStarted(view: WebView, url: String?, favicon: android.graphics.Bitmap?) {
        (loadingState as MutableState<Boolean>).value = true
    }

    @Suppress("UNCHECKED_CAST")
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Subresource errors, such as a failed image, are ignored so they do not end the loading
        // state of the page.
        if (request.isForMainFrame) (loadingState as MutableState<Boolean>).value = false
    }

    /**
     * Hosts must match exactly, so a subdomain of the bank's host counts as outside. Returning
     * false lets the web view load the link itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (request.url.host == Uri.parse(url).host) return false
        // NEW_TASK is needed because [context] need not be an Activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, request.url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // True tells the web view not to load the link, since another app handles it.
        return true
    }
}

/** Sends the page's first snapshot (the bank session) to the server, which attaches it to the provider [requestId]. */
class SnapshotCoroutine(
    private val accountId: String,
    private val json: String,
    private val requestId: String,
    private val deviceId: String,
    private val context: Context,
    private val snapshotState: MutableState<*>,
    private val onDone: () -> Unit,
    private val errorState: MutableState<*>,
    private val fetchState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The log text carries [accountId], so failures of different accounts can be told apart.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        send(context, "[webview $accountId] snapshot failed", onDone, errorState, fetchState) {
            api(context).localConnectSnapshot(requestId, deviceId, json)
        }
}

/** Sends what the page fetched from the bank for the provider [sourceName] to the server. */
class LocalFetchCoroutine(
    private val context: Context,
    private val sourceName: String,
    private val deviceId: String,
    private val accountId: String,
    private val json: String,
    private val onDone: () -> Unit,
    private val errorState: MutableState<*>,
    private val fetchState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        send(context, "[webview $accountId] localFetch failed", onDone, errorState, fetchState) {
            api(context).localFetch(sourceName, deviceId, json)
        }
}

/**
 * Runs [call] to the server: done, the page shows it is connected and [onDone] runs; failed, [failure] is logged and
 * the error shows. Either way the wait for the page ends.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun send(
    context: Context,
    failure: String,
    onDone: () -> Unit,
    errorState: MutableState<*>,
    fetchState: MutableState<*>,
    call: suspend () -> Unit,
) {
    // Both outcomes reach the last line, so the wait always ends. An exception thrown by onDone is
    // handled like a failed call.
    try {
        call()
        (errorState as MutableState<String?>).value = context.getString(R.string.webview_connected)
        // onDone runs only after the connected text is set, and never on failure.
        onDone()
    } catch (e: Throwable) {
        Log.w("CreditReport", failure, e)
        (errorState as MutableState<String?>).value = context.getString(R.string.webview_fetch_error, e.message)
    }
    (fetchState as MutableState<Boolean>).value = false
}

/** A page error: logged, and the wait for the page ends. */
class LoadStringCoroutine(
    private val context: Context,
    private val message: String,
    private val fetchState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the log and the wait change. The error text shown to the user stays as it was.
        Log.w("CreditReport", "[webview] page error: $message")
        (fetchState as MutableState<Boolean>).value = false
    }
}

/** Kind 1: the bank web view's summary row, a progress bar while the page is being waited for. */
class PageLoadingBar(private val state: MutableState<*>, private val kind: Int) {
    @Composable
    operator fun invoke() {
        // Other kinds draw nothing. The value is compared with true, so null or a non-Boolean
        // value hides the bar.
        if (kind == 1 && state.value == true) LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}
