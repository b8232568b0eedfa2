package shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.credit.ui.ButtonLabels
import app.credit.ui.CreditComposeLambda
import app.credit.ui.ProviderDetailContent
import app.credit.ui.FormSubmitButton
import app.viewmodel.activityViewModel
import work.shulman.credit.R
import work.shulman.credit.data.Provider

/**
 * One provider row: its detail card (label, status, last error, details, connect), the control that
 * includes or leaves it out, mobile connect where the provider offers it, and, once connect is
 * pressed, the credential form with its submit button; browser sign-in opens the bank's page in the web view. Compiled form: (…, composer, changed).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ProviderItem(
    provider: Provider,
    skipped: Boolean,
    onSkip: () -> Any?,
    onClearSkip: () -> Any?,
    bankCredentials: Map<String, String>,
    bankConnecting: Boolean,
    onBankConnect: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
) {
    // This function takes a composer instead of being @Composable, so its body is a lambda run
    // with the caller's composer. The remembered state is keyed on provider.id, so it resets only
    // when the provider changes. values copies bankCredentials only at that point and ignores
    // later changes to it.
    val content: @Composable () -> Unit = {
        val formOpen = remember(provider.id) { mutableStateOf(false) }
        val detailsShown = remember(provider.id) { mutableStateOf(false) }
        val values = remember(provider.id) { mutableStateOf(bankCredentials) }
        val viewModel = activityViewModel()
        Card(Modifier.fillMaxWidth()) {
            // ProviderDetailContent returns a composable lambda, so it must be invoked here with
            // currentComposer, or nothing is drawn. It receives formOpen itself and can open the
            // form below.
            ProviderDetailContent(
                provider, emptyMap(), detailsShown.value, bankConnecting, { viewModel.bankWebView.value = provider.id }, formOpen,
                { detailsShown.value = !detailsShown.value }, provider.supportsLocalConnect(),
            )(currentComposer, 0)
            Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The label comes from !skipped, and the button always calls onClearSkip.
                TextButton({ onClearSkip() }) { ButtonLabels(0, !skipped)(this, currentComposer, 0) }
                // The mobile connect button exists only when the provider supports local connect.
                if (provider.supportsLocalConnect()) {
                    TextButton({ onSkip() }) { Text(stringResource(R.string.connect_mobile)) }
                }
            }
            // The form stays hidden until formOpen is set.
            if (formOpen.value) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The fields write into values, the same state the submit button reads.
                    CreditComposeLambda(provider.fields, 5, values)(currentComposer, 0)
                    // Submit is disabled while bankConnecting. It hands values, as typed, to
                    // onBankConnect.
                    FormSubmitButton(onBankConnect, values, !bankConnecting, 0).invoke(currentComposer, 0)
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
