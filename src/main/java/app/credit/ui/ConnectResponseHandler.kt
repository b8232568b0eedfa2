package app.credit.ui

import viewmodel.MainViewModel
import work.shulman.credit.data.MobileConnectStartResponse
import work.shulman.credit.data.Provider

/**
 * Kind 0 forwards the provider id, token and upload URL to the callback, and does so only when
 * both the token and the URL are present. Any other kind submits a credentials map through the
 * view model.
 */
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
        (callback as MainViewModel).submitCredentials(provider.id, map)
      }
    }
  }
}
