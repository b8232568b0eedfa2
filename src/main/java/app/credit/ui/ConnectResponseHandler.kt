/*
 * Handles a result for one provider, chosen by kind. Kind 0 passes the provider id, token and
 * upload URL of a mobile connect start response to a three-argument callback, and drops any
 * response missing either value. Any other kind treats the value as entered credentials.
 */
package app.credit.ui

import androidx.lifecycle.viewModelScope
import app.viewmodel.AnalysisViewModel as MainViewModel
import app.viewmodel.bankConnect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import work.shulman.credit.data.MobileConnectStartResponse
import work.shulman.credit.data.Provider

internal class ConnectResponseHandler(
  private val callback: Any,
  private val provider: Provider,
  private val kind: Int
) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(o: Any?) {
    when (kind) {
      0 -> {
        val mobileConnectStartResponse = o as MobileConnectStartResponse
        if (mobileConnectStartResponse.token != null && mobileConnectStartResponse.uploadUrl != null) {
          (callback as (Any?, Any?, Any?) -> Any?).invoke(
            provider.id,
            mobileConnectStartResponse.token,
            mobileConnectStartResponse.uploadUrl
          )
        }
      }
      else -> {
        val map = o as Map<String, String>
        val viewModel = callback as MainViewModel
        // The state is updated before the launch, so the provider is already marked connecting
        // when bankConnect starts. The + on bankCredentials replaces any earlier entry for the
        // same id.
        viewModel.providersState.update { it.copy(bankCredentials = it.bankCredentials + (provider.id to map), bankConnecting = it.bankConnecting + provider.id) }
        viewModel.viewModelScope.launch { viewModel.bankConnect(provider.id, LinkedHashMap(map)) }
      }
    }
  }
}
