/*
 * Builds the WebView for the bank login flow: enables JavaScript and DOM storage, attaches a
 * client that updates auth and loading state, and exposes a bridge object to page scripts. The
 * bridge and the client share the caller's state holders, so page events flow back into the UI.
 * The new view is published through webViewState before the first load.
 */
package app.credit.ui

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicBoolean

class WebViewFactory(
    val context: Context,
    val webViewState: MutableState<WebView?>,
    val authState: MutableState<Int>,
    val loadingState: MutableState<Boolean>,
    val resultState: MutableState<String?>,
    val linkState: MutableState<Boolean>,
    val url: String,
    val userId: String,
    val sessionToken: String,
    val bridgeName: String,
    val loadedFlag: AtomicBoolean,
    val onFinished: () -> Unit
) : (Context) -> WebView {
    override fun invoke(ctx: Context): WebView {
        // The view is built with the ctx passed in, while the client and the bridge get the
        // captured context.
        return WebView(ctx).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = WebChromeClient()

            webViewClient = CreditWebViewClient(
                url = this@WebViewFactory.url,
                context = this@WebViewFactory.context,
                authState = authState,
                loadingState = loadingState
            )

            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            // The bridge is registered before loadUrl, so the interface is visible to scripts on
            // the first page.
            addJavascriptInterface(
                WebViewBridge(
                    snapshotReceived = loadedFlag,
                    accountId = this@WebViewFactory.url,
                    requestId = userId,
                    deviceId = sessionToken,
                    context = this@WebViewFactory.context,
                    snapshotState = webViewState,
                    onDone = onFinished,
                    errorState = resultState,
                    fetchState = loadingState,
                    sourceName = bridgeName,
                    fetchErrorState = linkState
                ),
                "creditAndroid"
            )
            webViewState.value = this
            loadUrl(bankLoginUrl(loadCount(authState), this@WebViewFactory.url))
        }
    }
}
