package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.credit.ui.HistoryComposableSingletons
import app.credit.ui.SectionCard
import app.credit.ui.TransactionCard
import app.credit.ui.ViewModelCallback
import app.viewmodel.AnalysisViewModel
import widgets.compose
import work.shulman.credit.data.TransactionRow

/** Composables that the Java lambdas call by this name, in their compiled form (composer, changed). */
object AnalysisScreens {
    /** The top bar's log out action ("Log out", HistoryComposableSingletons.logOutLabel), an item of its overflow menu: signs out, then [onSignedOut]. */
    @JvmStatic
    fun ActionBar(viewModel: AnalysisViewModel, onSignedOut: () -> Unit, composer: Composer, changed: Int) = composer.compose {
        // Keyed on both arguments, so a new view model or callback builds a new callback instead
        // of reusing the old one.
        val logout = remember(viewModel, onSignedOut) { ViewModelCallback(viewModel, onSignedOut, 1) }
        // The label is a shared singleton lambda, called with this row's scope and changed 0.
        DropdownMenuItem({ Row { HistoryComposableSingletons.logOutLabel.invoke(this, currentComposer, 0) } }, logout)
    }

    /** The transactions one under another; choosing a category for a row hands the row and the category to [onCategory]. */
    @JvmStatic
    fun TransactionList(rows: List<TransactionRow>, onCategory: (TransactionRow, String) -> Unit, composer: Composer, changed: Int) =
        composer.compose { TransactionCards(rows, rows.mapNotNull { it.category }.distinct(), onCategory) }

    /** The transactions in one card per category. */
    @JvmStatic
    fun TransactionGroups(rows: List<TransactionRow>, onCategory: (TransactionRow, String) -> Unit, composer: Composer, changed: Int) = composer.compose {
        // Built from all rows, so every group's cards offer every category, not only their own.
        val categories = rows.mapNotNull { it.category }.distinct()
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // groupBy keeps first-seen order. Rows without a category join an "Other" card; that
            // name is a choice only if some row already has it.
            for ((category, group) in rows.groupBy { it.category ?: "Other" }) SectionCard(category) { TransactionCards(group, categories, onCategory) }
        }
    }

    /**
     * Shared by the flat list and the groups; the categories are passed in rather than worked out
     * again for each group.
     */
    @Composable
    private fun TransactionCards(rows: List<TransactionRow>, categories: List<String>, onCategory: (TransactionRow, String) -> Unit) =
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each lambda captures its own row, so a chosen category reaches onCategory with that
            // row.
            for (row in rows) TransactionCard(row, categories, { onCategory(row, it) }, {})
        }
}
