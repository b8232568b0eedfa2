/*
 * Renders one transaction row in a lazy list and builds the category-pick and selection callbacks
 * it passes to TransactionRowItem. Each callback is kept in composition memory and rebuilt only
 * when its inputs change, so unchanged rows reuse the same instances. Groups must open and close
 * in matching order, and the early skip return keeps that order by exiting before any group
 * starts.
 */
package app.credit.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.viewmodel.AnalysisViewModel
import kotlin.jvm.internal.Lambda
import work.shulman.credit.data.TransactionRow

class TransactionRowItemContent(
    val rows: List<TransactionRow>,
    val categories: List<String>,
    val viewModel: AnalysisViewModel,
    val onCategorySelected: (TransactionRow) -> Unit,
    val selectedIds: MutableState<Set<String>>
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = scopeArg as LazyItemScope
        val index = indexArg as Int
        val composer = composerArg as Composer
        var dirty = changedArg as Int
        if ((changedArg and 6) == 0) {
            dirty = changedArg or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changedArg and 48) == 0) {
            dirty = if (composer.changed(index)) dirty or 32 else dirty or 16
        }
        // Skips only when the mask shows the scope and index unchanged (146) and the composer
        // allows skipping.
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val row = rows.get(index = index)
        composer.startReplaceableGroup(-41778345)
        composer.startReplaceableGroup(691392848)
        // A new row or view model instance forces a fresh updater. Otherwise the remembered
        // updater is reused, unless the slot still holds Composer.Empty, as on first composition.
        val updaterInvalid = composer.changed(row) or composer.changedInstance(viewModel)

        val updater: (String) -> Unit
        val rememberedUpdater = composer.rememberedValue()
        if (updaterInvalid || rememberedUpdater === Composer.Empty) {
            updater = TransactionCategoryUpdater(row, viewModel, selectedIds)
            composer.updateRememberedValue(updater)
        } else {
            updater = rememberedUpdater as (String) -> Unit
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(691412332)
        // The selection action depends only on onCategorySelected and row, not on the view model.
        val actionInvalid = composer.changed(onCategorySelected) or composer.changed(row)

        val rememberedAction = composer.rememberedValue()
        val onSelectedChange: () -> Unit
        if (actionInvalid || rememberedAction === Composer.Empty) {
            onSelectedChange = TransactionActionInvoker(onCategorySelected, row, 0) as () -> Unit
            composer.updateRememberedValue(onSelectedChange)
        } else {
            onSelectedChange = rememberedAction as () -> Unit
        }
        composer.endReplaceableGroup()
        TransactionRowItem(
            row = row,
            categories = categories,
            onCategorySelected = updater,
            onSelectedChange = onSelectedChange,
            composer,
            0
        )

        // Closes the outer group that was opened before the callbacks were built.
        composer.endReplaceableGroup()

        return Unit
    }
}
