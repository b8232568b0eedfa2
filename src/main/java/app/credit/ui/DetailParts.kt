package app.credit.ui

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.viewmodel.AnalysisViewModel
import work.shulman.credit.data.TransactionRow

/** One merchant's uncategorized transactions taken together: its name, their total and how many there are; a selection holds it by its merchant key. */
data class UncategorizedRow(
    @JvmField val merchant: String,
    @JvmField val total: Double,
    @JvmField val count: Int,
    @JvmField val merchantKey: String = normalizeMerchant(merchant),
) : SelectableEntry {
    /**
     * merchantKey is filled from merchant only at construction, so copy(merchant = ...) keeps the
     * old key unless a new one is passed. Rows whose merchants normalize alike share an id.
     */
    override val id get() = merchantKey
}

/** The merchant card's name for an uncategorized row. */
typealias MerchantGroup = UncategorizedRow

/** A chip per category for a merchant group; the chosen one is kept in [selection]. */
@Composable
fun MerchantCategoryChips(
    categories: List<String>,
    viewModel: AnalysisViewModel,
    group: MerchantGroup,
    selection: MutableState<String?>,
) {
    // A click only records the category in selection; nothing is saved here. Clicking the chip
    // that is already chosen keeps it chosen.
    categories.forEach { category ->
        FilterChip(selected = selection.value == category, onClick = { selection.value = category }, label = { Text(category) })
    }
}

/** A chip per category for one transaction, its own category lit; the row's text opens it. */
@Composable
fun TransactionCategoryChips(
    row: TransactionRow,
    categories: List<String>,
    onOpen: () -> Unit,
    onCategorySelected: (String) -> Unit,
) {
    // The lit chip follows row.category, so a pick shows only once the caller updates the row.
    categories.forEach { category ->
        FilterChip(selected = row.category == category, onClick = { onCategorySelected(category) }, label = { Text(category) })
    }
    // The open chip is never shown as selected.
    FilterChip(selected = false, onClick = onOpen, label = { Text("\u2026") })
}
