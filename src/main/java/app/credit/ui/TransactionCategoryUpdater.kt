/*
 * Applies a picked category to one transaction: derives a merchant key and an id, asks the view
 * model to store the category, then marks the row selected.
 */
package app.credit.ui

import androidx.compose.runtime.MutableState
import app.viewmodel.AnalysisViewModel
import java.util.Locale
import work.shulman.credit.data.TransactionRow

class TransactionCategoryUpdater(
    val row: TransactionRow,
    val viewModel: AnalysisViewModel,
    val selectedIds: MutableState<Set<String>>
) : (String) -> Unit {
    override fun invoke(category: String) {
        // A blank merchantKey is ignored, and the key falls back to the normalized merchant, then
        // to the description.
        val key = row.merchantKey?.takeUnless { it.isBlank() }
            ?: normalizeMerchant(row.merchant ?: row.description ?: "")
        val id = row.id ?: transactionKey(row, key)
        val containsKey = (row.provider ?: "").lowercase(Locale.ROOT) in bankKeywords
        viewModel.updateCategory(
            txId = id,
            category = category,
            merchant = null,
            onResult = CategoryPickResult(
                containsKey,
                viewModel,
                key,
                category
            )
        )
        // Adding to a Set keeps a repeated pick from duplicating the id.
        selectedIds.value = selectedIds.value.plus(
            row.id ?: id
        )
    }
}
