/*
 * Finishes a credit link once per raised flag: shows a finalizing status, fetches the result on
 * the IO dispatcher, shows complete or incomplete, then clears the flag and calls onFinished.
 */
package app.credit.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import work.shulman.credit.R

suspend fun linkState(
    context: Context,
    refreshKey: String,
    userId: String,
    authToken: String,
    timeoutMinutes: String,
    onFinished: () -> Unit,
    flag: MutableState<Boolean>,
    statusState: MutableState<String>
) {
    if (!flag.value) return
    statusState.value = context.getString(R.string.credit_link_status_finalize)
    // result.first picks which message is shown, and result.second is inserted into the complete
    // text.
    val result = withContext(Dispatchers.IO) {
        LinkStatusFetcher(timeoutMinutes, refreshKey, userId, authToken)
    }
    statusState.value = if (result.first) context.getString(R.string.credit_link_status_complete, result.second) else context.getString(R.string.credit_link_status_incomplete)
    writeFlag(flag, false)
    onFinished.invoke()
}
