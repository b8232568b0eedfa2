package widgets

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material3.AlertDialog
import androidx.lifecycle.viewModelScope
import app.credit.ui.ConnectResponseHandler
import app.credit.ui.PinEntrySection
import app.credit.ui.ProviderListLambda
import app.credit.ui.FormSubmitButton
import app.credit.ui.VisibilityCoroutine
import app.viewmodel.LoadProvidersHealthJob
import app.viewmodel.PendingBankOtp
import app.viewmodel.ProvidersState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.screens.ProviderScreens
import app.viewmodel.AnalysisViewModel
import app.viewmodel.GenerateState
import kotlinx.coroutines.CoroutineScope
import work.shulman.credit.R

/** Calls onComplete once a result is there and nothing is running. */
class CompletionEffect(private val hasResult: Boolean, private val isBusy: Boolean, private val onComplete: () -> Any?,
                       private val reportId: State<*>, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * This runs once per launch. If the result is missing or work is running, it does nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (hasResult && !isBusy) onComplete()
    }
}

object ProviderSelectionSingletons {
    /**
     * The title is looked up by a numeric resource id, which must match the generated R value.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmField
    val topBar: @Composable () -> Unit = { TopAppBar(title = { Text(stringResource(2131623986)) }) }
}

/** Bottom bar of the provider picker: back; next once a ready provider is included; continue once a result exists. */
class ProviderSelectionBottomBar(
    private val isBusy: Boolean,
    private val hasCandidates: Boolean,
    private val hasResult: Boolean,
    private val viewModel: AnalysisViewModel,
    private val onComplete: () -> Any?,
    private val onBack: () -> Any?,
) : (Composer, Int) -> Unit {
    /**
     * Neither forward action is enabled while busy. The result flag gates the first and the
     * candidates flag the second. Both call onComplete.
     */
    override fun invoke(composer: Composer, changed: Int) = ProviderScreens.StepNavigationBar(
        !isBusy && hasResult, !isBusy && hasCandidates, onComplete, onComplete, onBack, composer, 0)
}

/**
 * The picker's body: the progress of a running report, or every provider with its status, connect form and
 * include control, loaded once the user is signed in; a pending OTP or PIN prompt shows over it.
 */
@Suppress("UNCHECKED_CAST")
class ProviderSelectionContent(
    private val isBusy: Boolean,
    private val providers: ArrayList<Any?>,
    private val viewModel: AnalysisViewModel,
    private val hasResult: Boolean,
    private val form: State<*>,
    private val detected: State<*>,
) : (Any?, Composer, Int) -> Unit {
    /**
     * padding must be PaddingValues; any other value throws ClassCastException.
     */
    override fun invoke(padding: Any?, composer: Composer, changed: Int) = composer.compose {
        val inner = Modifier.fillMaxSize().padding(padding as PaddingValues)
        // While a report runs, the progress view replaces everything, including the provider list
        // and the OTP dialog.
        if (isBusy) {
            ProviderScreens.StepContent(inner, form.value as GenerateState, providers, false, androidx.compose.runtime.currentComposer, 0)
        } else {
            val current = viewModel.sessionState.collectAsState().value
            // A new state object is made whenever the collected session changes. The effect keyed
            // on it then restarts and reloads provider health.
            val session = remember(current) { mutableStateOf(current) }
            // The load runs in viewModelScope, so it continues after this composition leaves.
            val onVisible = { viewModel.viewModelScope.launch { LoadProvidersHealthJob(viewModel) } }
            LaunchedEffect(session, VisibilityCoroutine(onVisible, session, null) as suspend CoroutineScope.() -> Unit)
            val state = viewModel.providersState.collectAsState()
            // Mobile connect's session goes to the phone as a creditreport://connect link, through the share sheet.
            val context = LocalContext.current
            // The chooser title is read here because stringResource works only in composition, not
            // inside the lambda below.
            val title = stringResource(R.string.connect_mobile)
            // The casts throw if an argument is not a String. baseUrl has the upload path removed,
            // so "x/api/local-connect/upload" becomes "x".
            val shareLink = { providerId: Any?, token: Any?, uploadUrl: Any? ->
                val link = Uri.parse("creditreport://connect").buildUpon().appendQueryParameter("providerId", providerId as String)
                    .appendQueryParameter("token", token as String)
                    .appendQueryParameter("baseUrl", (uploadUrl as String).removeSuffix("/api/local-connect/upload")).build()
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link.toString())
                runCatching { context.startActivity(Intent.createChooser(intent, title)) }
                Unit
            }
            // The error row, if there is one, comes before the provider items.
            LazyColumn(inner, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                state.value.error?.let { error -> item { Text(error, color = MaterialTheme.colorScheme.error) } }
                ProviderListLambda(state, viewModel, shareLink, 1)(this)
            }
            // The dialog is shown only while pendingBankOtp is set.
            state.value.pendingBankOtp?.let { pending -> OtpDialog(viewModel, pending, state.value) }
        }
    }
}

/** The code a connect asked for: digits only; sent with the credentials it was asked for. */
@Composable
private fun OtpDialog(viewModel: AnalysisViewModel, pending: PendingBankOtp, state: ProvidersState) {
    // The typed code starts empty again for each new pending request.
    val code = remember(pending) { mutableStateOf("") }
    // first throws NoSuchElementException if the pending provider is not in the list.
    val provider = state.providers.first { it.id == pending.providerId }
    // The code goes out with the original credentials, and otpRequestId is sent as an empty string
    // when absent. Keys on the right win, so otp replaces any credential of that name.
    val submit = { text: String ->
        ConnectResponseHandler(viewModel, provider, 1)(pending.credentials + mapOf("otp" to text, "otpRequestId" to pending.otpRequestId.orEmpty()))
    }
    // Dismissing the dialog clears pendingBankOtp, which removes the dialog without sending
    // anything.
    AlertDialog(
        onDismissRequest = { viewModel.providersState.update { it.copy(pendingBankOtp = null) } },
        title = { Text(provider.label) },
        text = { PinEntrySection(0, pending.message, code, false)() },
        confirmButton = { (FormSubmitButton(submit, code, pending.providerId in state.bankConnecting, 1) as (Composer, Int) -> Any?)(currentComposer, 0) },
    )
}
