/*
 * Sets the loading flag, stores the list returned by loadProviders in providersState, then clears
 * the flag; being suspend, it runs only inside a coroutine.
 */
package app.credit.ui

import androidx.compose.runtime.MutableState
import app.viewmodel.loadProviders
import app.viewmodel.AnalysisViewModel
import work.shulman.credit.data.Provider

private suspend fun ProviderLoadAction(
    repository: AnalysisViewModel,
    loading: MutableState<Boolean>,
    providersState: MutableState<List<Provider>>,
) {
    loading.value = true
    providersState.value = repository.loadProviders()
    loading.value = false
}
