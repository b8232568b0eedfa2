package app.credit.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.viewmodel.AnalysisViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import work.shulman.credit.R

/**
 * The bank's login page in a web view (providers that sign in in the browser): the page's script sends its
 * snapshot and what it fetched through the bridge; a fetch error shows with a retry that reloads the page. The top
 * bar's actions (TransactionSheetLambda kind 1) reload the page while it loads, and ask some banks' pages for a snapshot.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BankWebViewScreen(viewModel: AnalysisViewModel, providerId: String, onClose: () -> Unit) {
    val context = LocalContext.current
    val state by viewModel.providersState.collectAsState()
    val label = state.providers.firstOrNull { it.id == providerId }?.label ?: providerId
    val webView = remember { mutableStateOf<Any?>(null) }
    val loadCount = remember { mutableStateOf<Any?>(0) }
    val loading = remember { mutableStateOf<Any?>(true) }
    val message = remember { mutableStateOf<Any?>(null) }
    val showRetry = remember { mutableStateOf<Any?>(false) }
    val snapshotTaken = remember { AtomicBoolean(false) }
    val baseUrl by produceState<String?>(null) { value = viewModel.sessionStore().currentBaseUrl() }
    val onFinished = remember { { viewModel.viewModelScope.launch { viewModel.onSessionAttached() }; Unit } }
    Scaffold(topBar = {
        TopAppBar(title = { Text(label) }, actions = {
            TransactionSheetLambda(snapshotTaken, context, providerId, loading, webView, showRetry, message, loadCount)(this, currentComposer, 0)
            TextButton(onClose) { Text(stringResource(R.string.action_done)) }
        })
    }, bottomBar = {
        Column(Modifier.padding(16.dp)) {
            (message.value as String?)?.let { Text(it) }
            if (showRetry.value == true) Button({
                message.value = null; showRetry.value = false; loading.value = true
                loadCount.value = loadCount.value as Int + 1
            }) { Text(stringResource(R.string.action_try_again)) }
        }
    }) { padding ->
        val base = baseUrl ?: return@Scaffold
        ConnectionStatusContent(
            context, loading, webView, loadCount, message, showRetry,
            base + BankLoginHelper.pageUrls[0].format(providerId), providerId,
            state.pendingPair?.token.orEmpty(), providerId, snapshotTaken, onFinished,
        )(padding)
    }
}
