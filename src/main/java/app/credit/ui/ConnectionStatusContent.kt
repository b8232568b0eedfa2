/*
 * Lays out a loading bar above a full-width WebView that is built from shared mutable states and
 * request parameters. The factory and the update lambda are remembered separately. The update
 * lambda writes to amountState, which the factory also receives, so both sides share that value
 * through the same state.
 */
package app.credit.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import android.webkit.WebView
import app.report.ReportLambda
import java.util.concurrent.atomic.AtomicBoolean

class ConnectionStatusContent(
    private val context: Context,
    private val balanceState: MutableState<Any?>,
    private val countState: MutableState<Any?>,
    private val amountState: MutableState<Any?>,
    private val dateState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val contextKey: String,
    private val tag: String,
    private val apiKey: String,
    private val token: String,
    private val started: AtomicBoolean,
    private val onRetry: () -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(Modifier.padding(padding).fillMaxSize()) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.surfaceVariant,
            ) {
                // The same balanceState is given to WebViewFactory below as a
                // MutableState<Boolean>, so it must hold a Boolean.
                PageLoadingBar(balanceState, 1)()
            }
            // The Android view is rebuilt whenever one of the captured values changes.
            val factory = remember(contextKey, context, started, tag, apiKey, onRetry, token) {
                // Unchecked casts: each state must already hold the type named here, either
                // WebView?, Int, Boolean or String?, or the failure surfaces when the value is
                // read.
                WebViewFactory(context, countState as MutableState<WebView?>, amountState as MutableState<Int>, balanceState as MutableState<Boolean>, dateState as MutableState<String?>, errorState as MutableState<Boolean>, contextKey, tag, apiKey, token, started, onRetry)
            }
            // Keyed on contextKey alone, so changes to the other parameters do not rebuild the
            // update lambda.
            val update = remember(contextKey) {
                ReportLambda(contextKey, 3, amountState) as (WebView) -> Unit
            }
            // AndroidView calls factory to create the view and then calls update with it.
            AndroidView(
                factory = factory,
                modifier = x_2.c(Modifier).fillMaxWidth(),
                update = update,
            )
        }
    }
}
