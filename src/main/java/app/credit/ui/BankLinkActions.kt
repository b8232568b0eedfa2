package app.credit.ui

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import okhttp3.Request
import work.shulman.credit.data.ApiClient
import work.shulman.credit.data.ProvidersHealthResponse

/**
 * The bank web view's top bar action while the page loads: the snapshot already taken is forgotten, so the
 * page's next one is handled, the message and retry are cleared and the page is loaded again.
 */
class PageReloadAction(
    private val snapshotTaken: AtomicBoolean,
    private val context: Context,
    private val webViewState: MutableState<*>,
    private val loadingState: MutableState<*>,
    private val retryState: MutableState<*>,
    private val messageState: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        snapshotTaken.set(false)
        (retryState as MutableState<Any?>).value = false
        (messageState as MutableState<Any?>).value = null
        (loadingState as MutableState<Any?>).value = true
        (webViewState.value as WebView?)?.reload()
    }
}

/**
 * The status check of a bank link's finish pass: asks the app's server at [statusUrl] (its local-connect
 * status) with the session [authToken] whether [providerId]'s session is attached, waiting at most
 * [timeoutMinutes]. Blocks. Answers whether it is, and the provider id.
 */
fun LinkStatusFetcher(timeoutMinutes: String, statusUrl: String, providerId: String, authToken: String): Pair<Boolean, String> {
    val http = OkHttpClient.Builder().callTimeout(timeoutMinutes.toLongOrNull() ?: 1L, TimeUnit.MINUTES).build()
    val request = Request.Builder().url(statusUrl).header("Authorization", "Bearer $authToken").build()
    val attached = runCatching {
        http.newCall(request).execute().use { response ->
            response.isSuccessful && ApiClient.json.decodeFromString<ProvidersHealthResponse>(response.body!!.string())
                .providers.any { it.id == providerId && it.hasAttachedSession }
        }
    }.getOrDefault(false)
    return attached to providerId
}

/** Sets a link's flag. */
fun writeFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}
