/*
 * Runs an action on the view model, picked by kind. Kind 0 starts a report for configured
 * providers that are not skipped, and kind 1 launches logout. Every other kind resets the view
 * model and calls onComplete at once. For kinds 0 and 1, onComplete is passed on to the launched
 * job rather than called here.
 */
package app.credit.ui

import androidx.lifecycle.viewModelScope
import app.viewmodel.AnalysisViewModel
import app.viewmodel.LogoutAction
import app.viewmodel.StartReportJob
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import providers.isProviderConfigured

@Suppress("UNCHECKED_CAST")
class ViewModelCallback(
    private val viewModel: AnalysisViewModel,
    private val onComplete: () -> Unit,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val providersState = viewModel.providersState
                val credentials = providersState.value.bankCredentials
                // Only configured providers that are not excluded take part
                val selected = providersState.value.providers.filter { provider ->
                    isProviderConfigured(provider, credentials[provider.id] ?: emptyMap()) &&
                        !providersState.value.skipped.contains(provider.id)
                }
                val uiState = viewModel.generateState
                // With nothing selected, only the error is set: running is left as it is and no
                // job starts.
                if (selected.isEmpty()) {
                    uiState.update { it.copy(error = "No providers selected.") }
                } else {
                    // Results from the previous run are cleared before the job starts, so stale
                    // data from that run is not shown.
                    uiState.update {
                        it.copy(
                            running = true,
                            perProvider = emptyMap(),
                            analysisStep = null,
                            error = null,
                            report = null,
                            log = emptyList(),
                            totalTransactions = null,
                        )
                    }
                    // The job gets a fresh ArrayList of the selected providers and the credentials
                    // map read above.
                    viewModel.viewModelScope.launch { StartReportJob(viewModel, ArrayList(selected), onComplete, credentials) }
                }
            }
            1 -> {
                val onSignedOut = this.onComplete
                // Inside launch, this is the coroutine's own scope, which is passed to the logout
                // action.
                viewModel.viewModelScope.launch { LogoutAction(this, viewModel, onSignedOut) }
            }
            // Kinds 2, 3 and any other value do the same thing.
            2 -> {
                viewModel.reset()
                onComplete()
            }
            3 -> {
                viewModel.reset()
                onComplete()
            }
            else -> {
                viewModel.reset()
                onComplete()
            }
        }
    }
}
