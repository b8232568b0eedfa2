/*
 * Draws one row of a lazy list by casting the entry at the given index to the type the variant
 * selects and handing it to the matching card. Recomposition is skipped when neither the item
 * scope nor the index changed.
 */
package app.credit.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import widgets.compose
import work.shulman.credit.data.CardBenefit
import work.shulman.credit.data.CardBenefitSummary
import work.shulman.credit.data.ClubRecommendation

// variant picks the item type drawn: 0 = club recommendation, 1 = benefit summary, else = single benefit
class ListItemRenderer(
    val variant: Int,
    val items: List<*>
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = scopeArg as LazyItemScope
        val index = indexArg as Int
        val composer = composerArg as Composer
        var dirty = changedArg as Int
        // Bits 1–2 of the changed mask describe the scope. When the caller left them unset, record
        // 4 if the composer sees a new scope, otherwise 2.
        if ((changedArg and 6) == 0) {
            dirty = changedArg or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changedArg and 48) == 0) {
            dirty = if (composer.changed(index)) dirty or 32 else dirty or 16
        }
        // Example: an unchanged scope (2), an unchanged index (16) and bit 128 give 146, so a
        // skipping composer jumps past the group. A changed index gives 162 instead, which masks
        // to 130, so the card is redrawn.
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (variant) {
                0 -> {
                    val recommendation = items[index] as ClubRecommendation
                    composer.startReplaceableGroup(-992432595)
                    composer.compose { ClubRecommendationCard(recommendation) }
                    composer.endReplaceableGroup()
                }

                1 -> {
                    val summary = items[index] as CardBenefitSummary
                    composer.startReplaceableGroup(-994070387)
                    composer.compose { CardBenefitSummaryCard(summary) }
                    composer.endReplaceableGroup()
                }

                else -> {
                    val benefit = items[index] as CardBenefit
                    composer.startReplaceableGroup(-992572808)
                    composer.compose { CardBenefitCard(benefit) }
                    composer.endReplaceableGroup()
                }
            }
        }
        return Unit
    }
}
