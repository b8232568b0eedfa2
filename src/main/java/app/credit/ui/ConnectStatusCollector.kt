/*
 * Turns each sign-in result from a flow into UI state. A non-blank error is shown at once, and a
 * result without a code is ignored. Otherwise the code goes to completeSignIn while loading and a
 * status text are shown, and onSuccess runs only if that call returns.
 */
package app.credit.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.wizard.PendingSignIn as ConnectResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import app.viewmodel.AnalysisViewModel as MainViewModel

internal class ConnectStatusCollector(
  private val context: Context,
  private val viewModel: MainViewModel,
  private val onSuccess: () -> Unit,
  private val errorText: MutableState<String?>,
  private val loading: MutableState<Boolean>,
  private val statusText: MutableState<String?>
) : FlowCollector<ConnectResult> {
  override suspend fun emit(value: ConnectResult) {
    handleResult(value)
  }

  suspend fun handleResult(result: ConnectResult) {
    val error = result.error
    // A blank error string counts as no error, so such a result falls through to the code check.
    if (error != null && !error.isBlank()) {
      errorText.value = result.error
      loading.value = false
      return
    }
    val code = result.code ?: return
    loading.value = true
    statusText.value = context.getString(2131624324)
    try {
      viewModel.completeSignIn(code)
      onSuccess()
    } catch (throwable: Throwable) {
      // Cancellation is rethrown so the collecting coroutine can stop, and the finally block still
      // clears loading and the status text. A throw from onSuccess also reaches handleError.
      if (throwable is CancellationException) throw throwable
      handleError(throwable)
    } finally {
      loading.value = false
      statusText.value = null
    }
  }

  private fun handleError(throwable: Throwable) {
    val message = throwable.message ?: context.getString(2131624322)
    errorText.value = message
  }
}
