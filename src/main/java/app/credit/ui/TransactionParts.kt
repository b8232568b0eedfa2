package app.credit.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import app.viewmodel.AnalysisViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import widgets.compose
import work.shulman.credit.data.TransactionRow

/**
 * The outcome of a category change from the transaction dialog: once the server took it, the snackbar says so
 * ([doneMessage], or [ruleMessage] over the merchant when a rule was made) and offers [undoLabel], which undoes the
 * override of [transactionId] and the rule of [ruleMerchant], if any; a refusal shows its message.
 */
class CategoryChangeCallback(
    val scope: CoroutineScope,
    val isBank: Boolean,
    val viewModel: AnalysisViewModel,
    val merchantName: String,
    val category: String,
    val ruleMerchant: String?,
    val snackbar: SnackbarHostState,
    val doneMessage: String,
    val ruleMessage: String,
    val undoLabel: String,
    val transactionId: String,
) : (Boolean, String?) -> Unit {
    /**
     * Showing a snackbar suspends, so the work is launched in [scope] rather than run in the
     * callback.
     */
    override fun invoke(ok: Boolean, message: String?) {
        scope.launch {
            if (ok) {
                val format = if (ruleMerchant == null) doneMessage else ruleMessage
                // The undo flag is true when no rule was made; otherwise undo also covers the rule
                // of [ruleMerchant].
                ReportActionCoroutine(snackbar, format, merchantName, undoLabel, viewModel, transactionId, ruleMerchant == null, ruleMerchant.orEmpty())()
            } else {
                showMessageCoroutine(snackbar, message, doneMessage)
            }
        }
    }
}

/** The outcome of a category picked on a transaction row: the row already shows it; a refusal shows. */
class CategoryPickResult(val isBank: Boolean, val viewModel: AnalysisViewModel, val merchantKey: String, val category: String) : (Boolean, String?) -> Unit {
    /**
     * No snackbar here, because the row already shows the pick. Only the view model's answer
     * handler runs.
     */
    override fun invoke(ok: Boolean, message: String?) = viewModel.answered(null)(ok, message)
}

/** A transaction row with its category chips, in compiled form; its text opens it ([onSelectedChange]). */
fun TransactionRowItem(
    row: TransactionRow,
    categories: List<String>,
    onCategorySelected: (String) -> Unit,
    onSelectedChange: () -> Unit,
    composer: Composer,
    changed: Int,
) = composer.compose { TransactionCard(row, categories, onCategorySelected, onSelectedChange) }
