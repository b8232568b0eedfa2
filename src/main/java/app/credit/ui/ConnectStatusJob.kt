/*
 * Collects a shared flow of sign-in results for as long as the calling coroutine runs. Each result
 * goes to a ConnectStatusCollector built from the same context, view model, callback and state
 * holders.
 */
package app.credit.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.wizard.PendingSignIn as ConnectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import app.viewmodel.AnalysisViewModel as MainViewModel

internal class ConnectStatusJob(
  private val flow: SharedFlow<ConnectResult>,
  private val context: Context,
  private val viewModel: MainViewModel,
  private val onSuccess: () -> Unit,
  private val errorText: MutableState<String?>,
  private val loading: MutableState<Boolean>,
  private val statusText: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // SharedFlow.collect never returns normally, so this call ends only through cancellation.
    flow.collect(
      ConnectStatusCollector(
        context,
        viewModel,
        onSuccess,
        errorText,
        loading,
        statusText
      )
    )
  }
}
