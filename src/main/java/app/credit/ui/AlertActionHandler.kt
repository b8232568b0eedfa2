/*
 * Handles an alert action on a string argument chosen by actionKind: kinds 0 to 2 mark that alert
 * id handled and send a status and reason to the view model, while any other kind uses the string
 * as a last4 filter and sets a navigation destination.
 */
package app.credit.ui

import androidx.compose.runtime.MutableState
import app.viewmodel.AnalysisViewModel

class AlertActionHandler(
    private val repository: AnalysisViewModel,
    private val handledIds: MutableState<Any?>,
    private val actionKind: Int,
) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: String) {
        val action = actionKind
        when {
            action == 0 -> {
                val id = p1
                // The id is added before updateAlert runs, so the UI sees it as handled at once.
                // For kinds 0 to 2 the state must hold a Set<String>, or the cast throws.
                handledIds.value = (handledIds.value as Set<String>) + id
                repository.updateAlert(id, "resolved", "real_charge")
            }

            action == 1 -> {
                val id = p1
                handledIds.value = (handledIds.value as Set<String>) + id
                repository.updateAlert(id, "resolved", "duplicate")
            }

            action == 2 -> {
                val id = p1
                handledIds.value = (handledIds.value as Set<String>) + id
                repository.updateAlert(id, "dismissed", "ignored")
            }

            else -> {
                val last4 = p1
                // A blank value becomes null, so the filter selection is cleared.
                val lookup = last4.takeIf { value -> value.isNotBlank() }
                repository.last4Filter.select(lookup)
                handledIds.value = NavDestination.Transactions
            }
        }
    }
}
