package app.credit.ui

import androidx.compose.runtime.MutableState
import work.shulman.credit.data.Provider

/**
 * One provider card of a sectioned list (ProviderItemContent kind 0): the provider, its details, whether
 * the card is open, and what its connect and details buttons do.
 */
class ProviderSection(
    val provider: Provider,
    val details: Map<String, String?>,
    val expanded: MutableState<Boolean>,
    val onConnect: () -> Unit,
    val onRetry: () -> Unit,
)
