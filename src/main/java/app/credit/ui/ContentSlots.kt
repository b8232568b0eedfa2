package app.credit.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.credit.model.ReviewState
import app.viewmodel.AnalysisViewModel
import work.shulman.credit.R

/**
 * Casts a composable lambda to the (Composer, Int) form that plain code can call. The cast is
 * unchecked, so it only fits a lambda with no parameters and no receiver.
 */
@Suppress("UNCHECKED_CAST")
private fun slot(content: @Composable () -> Unit) = content as (Composer, Int) -> Unit

/** ContentLambda's slots on the saved reports screen: its empty state's button. */
object ReportsScreenSlots {
    /**
     * The RowScope receiver lets this fill a button's content slot; the scope itself is never
     * read.
     */
    @JvmField
    val emptyStateButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.new_report_title)) }
}

/** ContentLambda's slots in the saved reports' top bar: the refresh and log out buttons' texts. */
object TopBarSlots {
    /**
     * This slot is the same instance as WebViewComposableSingletons.refreshLabel, so a change
     * there shows up in this bar too.
     */
    @JvmField
    val leadingActionIcon = WebViewComposableSingletons.refreshLabel

    /**
     * Shared with HistoryComposableSingletons.logOutLabel, so both places show the same text.
     */
    @JvmField
    val trailingActionIcon = HistoryComposableSingletons.logOutLabel
}

/** ContentLambda's slots of the category chips and the report's top bar: the more chip, share, start over. */
object ReviewSlots {
    /**
     * This is the same single ellipsis character that TransactionCategoryChips uses on its open
     * chip.
     */
    @JvmField
    val extraChipLabel = slot { Text("\u2026") }

    /**
     * The share title becomes the icon's content description, so the button has a spoken label
     * without visible text.
     */
    @JvmField
    val shareButtonLabel = slot { Icon(Icons.Default.Share, stringResource(R.string.report_share_title)) }

    @JvmField
    val trailingActionIcon = NewReportComposableSingletons.startOverLabel
}

/** A chip's label: its [text] (the kinds are the chips that use it). */
class ChipLabel(private val text: String, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Passing 0 as the changed flags gives no skip hint, so the text is drawn on every call.
        // Kind is not read.
        slot { Text(text) }(composer as Composer, 0)
        return Unit
    }
}

/** A category chip's click: hands its [category] to [onSelect]. */
class CategoryPick(private val kind: Int, private val category: String, private val onSelect: Function1<*, *>) : () -> Any? {
    /**
     * The cast is unchecked. An onSelect that takes something other than a String fails with
     * ClassCastException only when the chip is clicked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (onSelect as (String) -> Any?)(category)
}

/** Writes into [state]: kind 0 the text typed (the transaction sheet's description); kind 2 the review filter picked, which starts a new selection. */
class StateUpdater(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Kind 0 stores any value as it is. Every other kind, not only 2, treats state as holding
        // a ReviewState and value as a String.
        if (kind == 0) {
            (state as MutableState<Any?>).value = value
            return Unit
        }
        val holder = state as MutableState<ReviewState>
        // Clearing the selection stops rows hidden by the new filter from staying selected and
        // taking the next bulk category.
        holder.value = holder.value.copy(filter = value as String, selected = emptySet())
        return Unit
    }
}

/**
 * A lazy list's rows: kind 0 the saved reports (ProviderListLambda kind 0, each opening with [rowContent], a
 * `() -> Unit` then); kind 1 the review list: a row per transaction of the chosen filter ("all", or those left uncategorized), with
 * its check box for the bulk category and the caller's [rowContent] for the row.
 */
class ListItemsContent(
    private val state: MutableState<*>,
    private val viewModel: AnalysisViewModel,
    private val rowContent: Function<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? {
        // Only kind 0 delegates; any other kind draws the review list.
        if (kind == 0) return ProviderListLambda(state, viewModel, rowContent, 0)(receiver)
        val holder = state as MutableState<ReviewState>
        val review = holder.value
        // Any filter but "all" keeps rows whose category, taking a pending edit first, is null,
        // blank or "Other". A "Food" row edited to "Other" stays, and an uncategorized row edited
        // to "Food" goes. Keys must be unique, so at most one row may have a null id, which
        // becomes "".
        val rows = if (review.filter == "all") review.rows
        else review.rows.filter { (review.edits[it.id] ?: it.category).let { c -> c.isNullOrBlank() || c == "Other" } }
        (receiver as LazyListScope).items(rows, key = { it.id ?: "" }) { row ->
            val id = row.id ?: ""
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // This reads holder.value rather than review, so the box follows toggles made
                // after the list was built.
                Checkbox(id in holder.value.selected, { checked ->
                    val current = holder.value
                    // It works on the latest value, so toggles on other rows are kept. Unchecking
                    // an id that is not in the set changes nothing.
                    holder.value = current.copy(selected = if (checked) current.selected + id else current.selected - id)
                })
                Column {
                    // Falls back from merchant to description to an empty string, so the title
                    // line is always drawn.
                    Text(row.merchant ?: row.description ?: "", style = MaterialTheme.typography.bodyMedium)
                    // A pending edit wins over the row's own category.
                    Text(formatShekels(row.amount) + " · " + (review.edits[id] ?: row.category ?: ""),
                        style = MaterialTheme.typography.bodySmall)
                    (rowContent as (Any?, Composer, Int) -> Any?)(row, currentComposer, 0)
                }
            }
        }
        return Unit
    }
}

/** What a bulk category hears as each row is saved: whether it saved, and the server's error if not (updateCategory's onResult). */
typealias CategorySelection = (Boolean, String?) -> Unit

/** A bulk category chip's click: every selected row of the review takes [category] through the view model. */
class CategoryChipClick(
    private val viewModel: AnalysisViewModel,
    private val selection: CategorySelection,
    private val category: String,
    private val state: MutableState<*>,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val holder = state as MutableState<ReviewState>
        val review = holder.value
        // Every save is started before the rows change, and the rows change without waiting for
        // any result. A failure reaches only selection, and the row keeps the new category here.
        // An empty selection sends nothing but still clears the state's selection.
        for (id in review.selected) viewModel.updateCategory(id, category, null, selection)
        // Edits of the selected rows are dropped, since the category now sits on the row itself;
        // other rows keep their edits.
        holder.value = review.copy(
            rows = review.rows.map { if (it.id in review.selected) it.copy(category = category) else it },
            edits = review.edits - review.selected,
            selected = emptySet(),
        )
        return Unit
    }
}
