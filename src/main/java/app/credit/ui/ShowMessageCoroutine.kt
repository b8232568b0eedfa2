/*
 * Shows a snackbar with the message, or with the fallback text when the message is null.
 */
package app.credit.ui

import androidx.compose.material3.SnackbarHostState

suspend fun showMessageCoroutine(
    snackbarHost: SnackbarHostState,
    message: String?,
    fallbackMessage: String
) {
    snackbarHost.showSnackbar(message ?: fallbackMessage)
}
