/*
 * Renders one list or navigation slot, choosing what to draw by kind and casting the three untyped
 * constructor values to fit that kind. Kinds 0 to 2 treat value as an index into the list held in
 * first and draw a saved-report row, a suggestion card or a transaction row. Any other kind draws
 * a navigation back-stack entry inside an animated content scope. Each per-item callback is
 * created in remember, keyed on what it captures. Each kind relies on a fixed layout of the
 * constructor values, so a value of the wrong type throws a ClassCastException during composition.
 */
package app.credit.ui

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.credit.common.SavedReportRow
import androidx.navigation.compose.R8NavigationCompose
import app.viewmodel.AnalysisViewModel
import work.shulman.credit.data.SavedReportSummary
import work.shulman.credit.data.Suggestion
import work.shulman.credit.data.TransactionRow

class ItemContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) {
    /**
     * Fixes kind 1 and places the view model in second and the context in third, which is the
     * order the suggestion branch casts them in.
     */
    constructor(items: List<*>, context: Context, viewModel: AnalysisViewModel) : this(items, viewModel, context, 1)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?, value: Any?) {
        when (kind) {
            0 -> {
                // value must be a valid Int index into the list, or the lookup throws.
                val summary = (first as List<*>)[value as Int] as SavedReportSummary
                val viewModel = second as AnalysisViewModel
                val callback = third as () -> Unit
                // Keyed on the callback as well, so passing a new callback rebuilds the open
                // action instead of keeping the old one.
                val onOpen = remember(viewModel, summary, callback) {
                    LoadAction(viewModel, summary, callback, 0)
                }
                val onDelete = remember(viewModel, summary) {
                    ActionCallback(viewModel, 0, summary)
                }
                SavedReportRow(summary, onOpen, onDelete)
            }

            1 -> {
                val suggestion = (first as List<*>)[value as Int] as Suggestion
                val context = third as Context
                val viewModel = second as AnalysisViewModel
                // Keyed only on context, because the link handler captures nothing else.
                val onLink = remember(context) { CreditReportLambda(9, context) } as (String, String) -> Unit
                // The same action class with selectors 0, 1 and 2 supplies three separate card
                // callbacks, each remembered per suggestion.
                val onApply = remember(viewModel, suggestion) { SuggestionAction(viewModel, suggestion, 0) }
                val onEdit = remember(viewModel, suggestion) { SuggestionAction(viewModel, suggestion, 1) }
                val onCreateCategory = remember(viewModel, suggestion) {
                    SuggestionAction(viewModel, suggestion, 2)
                }
                SuggestionCard(suggestion, onLink, onApply, onEdit, onCreateCategory)
            }

            2 -> {
                val row = (first as List<*>)[value as Int] as TransactionRow
                // Falls back to the masked last four digits when no card label is set
                var label = row.cardLabel?.takeUnless { it.isBlank() }
                // Example: a blank cardLabel with cardLast4 "1234" gives "•••• 1234", and
                // cardLast4 "unknown" gives a localized string. If both are blank or null, label
                // stays null and is dropped from the subtitle.
                if (label == null) {
                    val last4 = row.cardLast4?.takeUnless { it.isBlank() }
                    label = if (last4 == null) {
                        null
                    } else if (last4 == "unknown") {
                        stringResource(2131624072)
                    } else {
                        "•••• $last4"
                    }
                }
                // The comparison ignores case, so original "Food" with category "food" is not
                // marked. Original "Food" with category "Travel" shows "✎ Travel". A null category
                // gives a null label even when reclassified is true.
                val reclassified =
                    row.originalCategory != null && !row.originalCategory.equals(row.category, ignoreCase = true)
                val categoryLabel = row.category?.let { cat -> if (reclassified) "✎ $cat" else cat }
                val onRowClick = second as (TransactionRow) -> Unit
                // Wraps the row callback together with this row, so a click passes the row it was
                // built for.
                val onClick = remember(onRowClick, row) { TransactionActionInvoker(onRowClick, row, 1) as () -> Unit }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onClick)
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Keeps at most the first ten characters of the date, and shows an empty
                    // string when the date is null.
                    Text(
                        text = row.date?.take(10) ?: "",
                        modifier = Modifier.width(80.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Column(modifier = Modifier.weight(1f)) {
                        // In this kind, third holds the fallback title used when both merchant and
                        // description are null.
                        val title = row.merchant ?: row.description ?: (third as String)
                        Text(
                            text = title,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // Null parts are skipped. For example, provider "X" with no label and
                        // category "Y" gives "X · Y", and all three null gives an empty line.
                        val parts = listOfNotNull(row.provider, label, categoryLabel)
                        Text(
                            text = parts.joinToString(" · "),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    val amountStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium)
                    Text(
                        text = formatShekels(row.amount),
                        style = amountStyle
                    )
                }
                // A divider follows every transaction row, drawn at half opacity.
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
            }

            else -> {
                val contentScope = scope as AnimatedContentScope
                // When the flag in second is false, the entry is looked up by equality in the back
                // stack held in third, so an entry no longer on the stack becomes null and nothing
                // renders. When the flag is true, the entry is used as given.
                val entry = value as NavBackStackEntry?
                val target = if (!(second as State<Boolean>).value) {
                    (third as State<List<NavBackStackEntry>>).value.lastOrNull { entry == it }
                } else {
                    entry
                }
                // Provides the entry's owner locals around its content, using the
                // SaveableStateHolder from first for saved UI state.
                target?.LocalOwnersProvider(first as SaveableStateHolder) {
                    R8NavigationCompose.entryContent(target, contentScope, currentComposer)
                }
            }
        }
    }
}
