/*
 * Lazy-list item content that draws the stored estimate as an AdvancedSavingsCard. Both branches
 * of the kind switch call the same card with the same estimate, so every kind value gives the same
 * output.
 */
package app.credit.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compose.lambdas.ItemContentFunction
import work.shulman.credit.data.AdvancedSavingsEstimate

class SavingsEstimateItem(
    private val estimate: AdvancedSavingsEstimate,
    private val kind: Int,
) : ItemContentFunction<LazyItemScope> {
    @Composable
    override operator fun invoke(item: LazyItemScope) {
        when (kind) {
            0 -> {
                AdvancedSavingsCard(estimate)
            }
            else -> {
                AdvancedSavingsCard(estimate)
            }
        }
    }
}
