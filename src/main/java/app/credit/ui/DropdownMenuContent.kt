/*
 * Builds the body of a dropdown menu: a labelled group of two fixed items, a divider, then a
 * labelled group with one item for each entry in options. The ColumnScope passed to invoke is not
 * used. Each click handler is built inside remember, keyed on the values it captures, so
 * recomposition reuses it until one of those values changes. Clicks on the fixed items go to
 * onSelect, while clicks on the option items go through ReportActions with the view model and
 * filterState. Their icons read selectionState.
 */
package app.credit.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.viewmodel.AnalysisViewModel
import work.shulman.credit.data.UserPreferences
import work.shulman.credit.R

class DropdownMenuContent(
    val onSelect: (Any?) -> Unit,
    val options: List<*>,
    val expandedState: MutableState<Boolean>,
    val viewModel: AnalysisViewModel,
    val filterState: MutableState<Boolean>,
    val selectionState: MutableState<UserPreferences>
) {
    /**
     * options is cast to a list of AnalyzerOption when the loop runs, so any other element type
     * fails there.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(
            text = stringResource(R.string.action_clear_filters),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )
        // The two fixed items send "he" and "en" to onSelect, and both check icons read
        // expandedState.
        val onFirstClick = remember(onSelect) { LanguageSelectLambda(0, onSelect) as () -> Unit }
        // The second argument to SelectionCheckIcon is 2 here and 3 for the next item, so the two
        // icons are built differently from the same expandedState.
        DropdownMenuItem(
            text = { LanguageItemTexts.hebrew(currentComposer, 0) },
            onClick = onFirstClick,
            leadingIcon = { SelectionCheckIcon(expandedState, 2)(currentComposer, 0) }
        )
        // Keyed on onSelect like the first handler, so passing a new onSelect rebuilds both
        // handlers instead of leaving old callbacks attached.
        val onSecondClick = remember(onSelect) { LanguageSelectLambda(1, onSelect) as () -> Unit }
        DropdownMenuItem(
            text = { LanguageItemTexts.english(currentComposer, 0) },
            onClick = onSecondClick,
            leadingIcon = { SelectionCheckIcon(expandedState, 3)(currentComposer, 0) }
        )
        // Separates the fixed pair from the option-driven group.
        HorizontalDivider()
        Text(
            text = stringResource(R.string.menu_icon_set),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )
        // With an empty options list, the second header still shows but has no items under it.
        for (option in options as List<AnalyzerOption>) {
            // Keyed per option, so each item keeps its own handler across recompositions and a
            // changed viewModel rebuilds it.
            val onClick = remember(viewModel, option) {
                ReportActions(viewModel, option, filterState, 3) as () -> Unit
            }
            DropdownMenuItem(
                text = { CreditReportLambda(3, option).invoke(currentComposer, 0) },
                onClick = onClick,
                leadingIcon = { CreditComposeLambda(option, 6, selectionState)(currentComposer, 0) }
            )
        }
    }
}
