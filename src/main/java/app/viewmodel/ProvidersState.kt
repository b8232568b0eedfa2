/*
 * Immutable state of the provider list, skipped providers and in-progress bank connections.
 */
package app.viewmodel

import work.shulman.credit.data.MobileConnectStartResponse
import work.shulman.credit.data.Provider

/**
 * Every field has a default, so ProvidersState() is an empty, not-loading state with no pending
 * OTP or pairing.
 */
data class ProvidersState(
    val loading: Boolean = false,
    val providers: List<Provider> = emptyList(),
    val skipped: Set<String> = emptySet(),
    val bankCredentials: Map<String, Map<String, String>> = emptyMap(),
    val bankConnecting: Set<String> = emptySet(),
    val pendingBankOtp: PendingBankOtp? = null,
    val error: String? = null,
    val pendingPair: MobileConnectStartResponse? = null,
    val statusesById: Map<String, Map<String, String>> = emptyMap(),
)
