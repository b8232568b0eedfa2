package app.wizard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.viewmodel.AnalysisViewModel
import work.shulman.credit.R

/** The pairing of a `creditreport://connect` link: its token goes to the server, then the provider's session is awaited. */
@Composable
fun PairingScreen(viewModel: AnalysisViewModel, pairing: PendingPairing, onDone: () -> Unit) {
    val state by viewModel.providersState.collectAsState()
    // Keyed on the link, a data class: recomposition does not pair again, but a different link
    // starts a new pairing.
    LaunchedEffect(pairing) { viewModel.pair(pairing) }
    val provider = state.providers.firstOrNull { it.id == pairing.providerId }
    // Until the providers load, or for an unknown id, the id itself stands as the label.
    val label = provider?.label ?: pairing.providerId
    Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.spacedBy(16.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
        Text(stringResource(R.string.pairing_title, label), style = MaterialTheme.typography.titleLarge)
        val error = state.error
        // An error wins over both other states and stays until the providers state clears it.
        when {
            error != null -> Text(error, color = MaterialTheme.colorScheme.error)
            // Connected only once no pair is pending and the provider has an attached session;
            // until then the screen waits.
            state.pendingPair == null && provider?.hasAttachedSession == true -> {
                Text(stringResource(R.string.pairing_connected, label))
                Button(onDone) { Text(stringResource(R.string.action_continue)) }
            }
            else -> {
                CircularProgressIndicator()
                Text(stringResource(R.string.pairing_waiting))
            }
        }
    }
}
