/*
 * Chooses a report screen's body for the padding passed in. When expanded it shows ExpandedItems
 * with the generate state, items and premium flag. Otherwise it shows CollapsedItems with the view
 * model and enabled flag. Both read their state through .value during composition, so a state
 * change recomposes them.
 */
package app.credit.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.screens.ProviderScreens.Companion.DateRangeStep as CollapsedItems
import app.ui.screens.ProviderScreens.Companion.StepContent as ExpandedItems
import app.viewmodel.AnalysisViewModel
import app.viewmodel.GenerateState
import app.viewmodel.PremiumState

class ReportBody(
    val expanded: Boolean,
    val items: ArrayList<String>,
    val viewModel: AnalysisViewModel,
    val enabled: Boolean,
    val uiState: State<GenerateState>,
    val filterState: State<PremiumState>
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?
    ): Any {
        val padding = p0 as PaddingValues
        val composer = p1 as Composer
        var changed = p2 as Int
        // When bits 1–2 are 0 the caller gave no information about padding, so the composer
        // compares it and sets 4 if it changed or 2 if it is the same.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(padding)) 4 else 2
        }
        // For example, changed = 0x10 with unchanged padding becomes 0x12, so the body is skipped
        // if the composer allows it.
        if ((changed and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = uiState
            if (expanded) {
                composer.startReplaceableGroup(-998272514)
                ExpandedItems(Modifier.padding(padding).fillMaxSize(), state.value, items, filterState.value.isPremium, composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-998029753)
                CollapsedItems(Modifier.padding(padding).fillMaxSize(), viewModel, state.value, enabled, composer, 0)
                composer.endReplaceableGroup()
            }
        }
        return Unit
    }
}
