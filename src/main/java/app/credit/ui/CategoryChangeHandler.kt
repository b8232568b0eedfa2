/*
 * Applies a chosen category and optional subcategory to a transaction's merchant, then clears the
 * pending transaction state. Whether the provider counts as a bank is worked out here and passed
 * to the callback with the keys and note. If the parent category or merchant name is blank, it
 * only shows the note in a snackbar.
 */
package app.credit.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.viewmodel.AnalysisViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import work.shulman.credit.data.TransactionRow

class CategoryChangeHandler(
    private val parentCategory: String,
    private val merchantName: String,
    private val scope: CoroutineScope,
    private val transaction: TransactionRow,
    private val repository: AnalysisViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val note: String,
    private val pendingState: MutableState<TransactionRow?>,
    private val categoryKey: String,
    private val subcategoryKey: String,
) : (String, String?) -> Unit {
    override fun invoke(p1: String, p2: String?) {
        val category = p1
        val sub = p2
        // Both fields must be non-blank before updateCategory is called, because either one
        // missing leaves no rule to change.
        if (parentCategory.isNotBlank() && merchantName.isNotBlank()) {
            // A null provider becomes an empty string, and the value is lowercased before matching
            // bankKeywords, so "BANK" and "bank" match alike.
            repository.updateCategory(parentCategory, category, sub, CategoryChangeCallback(scope, bankKeywords.contains((transaction.provider ?: "").lowercase()), repository, merchantName, category, sub, snackbarHostState, note, categoryKey, subcategoryKey, parentCategory),)
            // Both branches set the pending row to null, which closes the pending change whether
            // or not an update was sent.
            pendingState.value = null
        } else {
            scope.launch { showMessageCoroutine(snackbarHostState, null, note) }
            pendingState.value = null
        }
    }
}
