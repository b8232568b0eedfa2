/*
 * Receives string callbacks from page script and turns each one into a coroutine block, passing
 * along the account, device and request identifiers and the shared Compose states. The
 * snapshotReceived flag is owned by the caller and shared with this bridge, which makes the
 * snapshot path run at most once.
 */
package app.credit.ui

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** JavaScript interface for the web view; each callback continues in a new main-thread scope. */
class WebViewBridge(
    val snapshotReceived: AtomicBoolean,
    val accountId: String,
    val requestId: String,
    val deviceId: String,
    val context: Context,
    val snapshotState: MutableState<*>,
    val onDone: () -> Unit,
    val errorState: MutableState<*>,
    val fetchState: MutableState<*>,
    val sourceName: String,
    val fetchErrorState: MutableState<*>,
) {
    /**
     * Android calls JavascriptInterface methods on a background thread, so the work is moved to
     * the main thread, where Compose state is written. compareAndSet lets only one of several
     * racing calls win, and the flag is never reset here.
     */
    @JavascriptInterface
    fun onSnapshot(json: String) {
        // Only the first snapshot is handled.
        if (!snapshotReceived.compareAndSet(false, true)) return
        MainScope().launch(
            block = SnapshotCoroutine(accountId, json, requestId, deviceId, context, snapshotState, onDone, errorState, fetchState),
        )
    }

    @JavascriptInterface
    fun onLocalFetch(json: String) {
        // This callback has no guard, so every call starts a new fetch block.
        MainScope().launch(
            block = LocalFetchCoroutine(context, sourceName, deviceId, accountId, json, onDone, errorState, fetchState),
        )
    }

    /**
     * launch takes a suspend CoroutineScope.() -> Unit, so the handler is cast to that type, and
     * the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    @JavascriptInterface
    fun onLocalFetchError(message: String) {
        MainScope().launch(
            block = LocalFetchErrorHandler(accountId, message, context, fetchState, errorState, fetchErrorState, null)
                as suspend CoroutineScope.() -> Unit,
        )
    }

    /**
     * Only context, message and fetchState are passed, so this path does not touch errorState or
     * onDone directly.
     */
    @JavascriptInterface
    fun onError(message: String) {
        MainScope().launch(block = LoadStringCoroutine(context, message, fetchState))
    }
}
