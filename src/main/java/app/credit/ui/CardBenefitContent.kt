/*
 * Draws one of three small Compose views chosen by the integer display code: 0 is a refresh text
 * button, 1 is a one-line label for a CardBenefit, and any other code is a summary card for a
 * CardBenefitSummary. The untyped data is cast to whatever the chosen branch needs, so the caller
 * must pair each code with a matching value, or composition fails with a ClassCastException. The
 * flag means something different in each branch: it disables the button, overrides the benefit
 * label, or switches the summary's savings text and colour.
 */
package app.credit.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import work.shulman.credit.R
import work.shulman.credit.data.CardBenefit
import work.shulman.credit.data.CardBenefitSummary
import work.shulman.credit.data.CardBenefitSummaryItem

/** Content for the card benefit views; [display] picks which one is drawn. */
internal class CardBenefitContent(
    private val display: Int,
    private val data: Any?,
    private val flag: Boolean,
) {
    /**
     * Fixes display at 1, so data built this way always reaches the CardBenefit branch; flag comes
     * first here but last in the primary constructor.
     */
    constructor(flag: Boolean, data: CardBenefit) : this(1, data, flag)

    /**
     * Needed for the cast of data to () -> Unit in branch 0: at runtime the check only sees a
     * function of no arguments, because the Unit return type is erased.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (this.display) {
            0 -> {
                // data is used directly as the click handler; while flag is true the button is
                // disabled and clicks are ignored.
                TextButton(
                    onClick = data as () -> Unit,
                    enabled = !flag,
                ) {
                    Icon(Icons.Filled.Refresh, contentDescription = null)
                }
            }
            1 -> {
                val benefit = data as CardBenefit
                // The flag wins over alreadyOptimal, for the text and for its colour.
                val text: String = if (flag) {
                    stringResource(R.string.card_benefit_estimated_missed_savings)
                } else if (benefit.alreadyOptimal) {
                    stringResource(R.string.card_benefit_already_optimal, benefit.recommendedCardLabel)
                } else {
                    stringResource(
                        R.string.card_benefit_best_card_known_offer,
                        benefit.recommendedCardLabel,
                        benefit.discountLabel,
                    )
                }
                // Colours follow the same three cases as the text, so flag true always gives
                // onSurfaceVariant whatever alreadyOptimal is.
                val color = if (flag) {
                    MaterialTheme.colorScheme.onSurfaceVariant
                } else if (benefit.alreadyOptimal) {
                    MaterialTheme.colorScheme.onTertiaryContainer
                } else {
                    MaterialTheme.colorScheme.onPrimaryContainer
                }
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                    color = color,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            else -> {
                // Reached for every display code except 0 and 1, for example 2 or -1.
                val summary = data as CardBenefitSummary
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // weight(1f) gives this column all the width the savings text does not
                        // need, which keeps the savings on the right at its natural width.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = summary.providerLabel,
                                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                            )
                            // Two count strings, each read from a resource given by its raw id,
                            // are joined by a spaced middle dot: first string, " · ", second
                            // string.
                            val counts = stringResource(2131624376, summary.verifiedBenefitCount) +
                                " \u00b7 " + stringResource(2131624263, summary.portalCheckCount)
                            Text(
                                text = counts,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                        // With flag set, the text includes summary.estimatedMonthlySavings passed
                        // through formatShekels; without it, a fixed resource string with no
                        // amount is shown.
                        val savings: String = if (flag) {
                            stringResource(2131624101, formatShekels(summary.estimatedMonthlySavings))
                        } else {
                            stringResource(2131624260)
                        }
                        Text(
                            text = savings,
                            color = if (flag) MaterialTheme.colorScheme.tertiary else MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                        )
                    }
                    // An empty topBenefits list leaves out both the header and the rows, so the
                    // card ends after the top row.
                    if (!summary.topBenefits.isEmpty()) {
                        Text(
                            text = stringResource(2131624369),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold),
                        )
                        // Only the first three benefits are listed.
                        for (item: CardBenefitSummaryItem in summary.topBenefits.take(3)) {
                            // One row per listed benefit, with the merchant on the left taking the
                            // spare width and the formatted savings at the right edge.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                            ) {
                                Text(
                                    text = item.merchant,
                                    modifier = Modifier.weight(1f),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                                Text(
                                    text = formatShekels(item.estimatedSavings),
                                    style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
