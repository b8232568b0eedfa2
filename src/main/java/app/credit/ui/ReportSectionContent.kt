/*
 * Renders one slide of a credit report as Compose content, choosing the layout from the integer
 * section and taking every figure from the payload. Sections 0 to 3 each have a fixed layout: club
 * savings, an overview with headline and total, a monthly trend legend, and a list of saving
 * opportunities read from loosely typed JSON. Any other section value, including negatives, falls
 * through to a completion summary. The class holds no mutable state beyond its two constructor
 * values, and amounts are formatted with formatShekels or formatCompactCurrency before display.
 */
package app.credit.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.lambdas.ComposeContentFunction
import ui.chart.ValueLegend
import work.shulman.credit.R
import work.shulman.credit.data.ReportPayload
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull

/**
 * Content of one report slide, chosen by [section].
 */
class ReportSectionContent(
    val payload: ReportPayload,
    val section: Int,
) : ComposeContentFunction {
    @Composable
    override fun invoke() {
        // Dispatch is by exact value, so 4, 99 or -1 all reach the else branch and show the
        // completion summary.
        when (section) {
            // Estimated club savings per month and within the report window.
            0 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(18.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Text(
                        stringResource(R.string.report_realized_savings_title),
                        style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                    )
                    // The two amounts fill the message placeholders in this order, monthly first
                    // and then the window total, so the resource's argument order has to match.
                    Text(
                        stringResource(
                            R.string.report_realized_savings_message,
                            formatShekels(payload.estimatedMonthlyClubSavings),
                            formatShekels(payload.estimatedClubSavingsInWindow),
                        ),
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }

            // Overview: headline, summary, total and currency.
            1 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Falls back to the resource headline whenever analysis is null or carries no
                    // headline; the summary below falls back on its own, so one can come from the
                    // analysis and the other from resources.
                    Text(
                        payload.analysis?.headline ?: stringResource(R.string.report_analysis_fallback_headline),
                        color = Color.White,
                        style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.SemiBold),
                    )
                    // The fallback summary gets three counts in order: transactions, providers and
                    // months, for example 120, 3 and 6.
                    Text(
                        payload.analysis?.summary ?: stringResource(
                            R.string.report_analysis_fallback_summary,
                            payload.transactionCount,
                            payload.providers.size, payload.monthly.size,
                        ),
                        color = Color.White.copy(alpha = 0.85f),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        formatShekels(payload.total),
                        color = Color.White,
                        style = MaterialTheme.typography.displaySmall.copy(fontWeight = FontWeight.Bold),
                    )
                    // A null currency shows as "ILS"; the suffix is separate from the total above,
                    // so the total's formatting does not follow this value.
                    Text(
                        stringResource(R.string.report_currency_suffix, payload.currency ?: "ILS"),
                        color = Color.White.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }

            // Monthly totals chart.
            2 -> {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(
                        stringResource(R.string.report_trend_title),
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                    )
                    // Each monthly entry becomes one pair, with a label built by I2.o_2.k1 from
                    // its month and its total as the value, in payload order; the legend's value
                    // labels come from formatCompactCurrency.
                    ValueLegend(
                        payload.monthly.map { I2.o_2.k1(2, it.month) to it.total },
                        labelFn = ::formatCompactCurrency,
                    )
                }
            }

            // Saving opportunities: name and occurrence count on the left, monthly amount on the right.
            3 -> {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text("💰", style = MaterialTheme.typography.titleMedium)
                        Text(
                            stringResource(R.string.report_saving_opportunities_title),
                            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                            color = MaterialTheme.colorScheme.onTertiaryContainer,
                        )
                    }
                    // At most the first six entries are shown; an empty list leaves only the
                    // header row. Elements that are not JSON objects still get a row, with the
                    // fallback label and an amount of 0.0.
                    payload.improvements.take(6).forEach { element ->
                        val opp = element as? JsonObject
                        // Looked up once per row before the elvis chain, so the chain can end on a
                        // plain string value.
                        val fallbackLabel = stringResource(R.string.report_opportunity_fallback_label)
                        // Keys are tried in order merchant, candidate, label; a key that is
                        // missing, JSON null or not a primitive yields null and moves on to the
                        // next, so {"candidate": "Gym"} shows "Gym".
                        val label =
                            opp?.get("merchant")?.let { (it as? JsonPrimitive)?.contentOrNull }
                                ?: opp?.get("candidate")?.let { (it as? JsonPrimitive)?.contentOrNull }
                                ?: opp?.get("label")?.let { (it as? JsonPrimitive)?.contentOrNull }
                                ?: fallbackLabel
                        // doubleOrNull also parses numeric strings, so "12.5" gives 12.5, while
                        // "abc" gives null and falls through to "monthly"; with neither key usable
                        // the row shows 0.0.
                        val monthly = opp?.get("estimatedMonthly")?.let { (it as? JsonPrimitive)?.doubleOrNull }
                            ?: opp?.get("monthly")?.let { (it as? JsonPrimitive)?.doubleOrNull }
                            ?: 0.0
                        // No default here: occurrences, then transactionCount, otherwise null. A
                        // non-integer value such as 3.5 counts as unusable and falls through.
                        val occurrences = opp?.get("occurrences")?.let { (it as? JsonPrimitive)?.intOrNull }
                            ?: opp?.get("transactionCount")?.let { (it as? JsonPrimitive)?.intOrNull }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The weight lets the label column take all width left over after the
                            // amount, which keeps the amount at the right edge even for long
                            // labels.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    label,
                                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                                )
                                // The count line is drawn only when one of the two count keys
                                // parsed as an integer.
                                if (occurrences != null) {
                                    Text(
                                        stringResource(R.string.report_occurrences, occurrences),
                                        color = MaterialTheme.colorScheme.onTertiaryContainer.copy(alpha = 0.7f),
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                            }
                            Text(
                                stringResource(R.string.report_savings_monthly_line, formatShekels(monthly)),
                                color = MaterialTheme.colorScheme.onTertiaryContainer,
                                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                            )
                        }
                    }
                }
            }

            // Completion summary.
            else -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(stringResource(R.string.report_all_chargers_caught_title), style = MaterialTheme.typography.titleLarge)
                    // The line always starts with the transaction count and formatted total; only
                    // the month count depends on the data.
                    payload?.let { p ->
                        val line = if (p.monthly.size > 0) {
                            stringResource(
                                R.string.report_completion_message_with_count,
                                p.transactionCount, formatShekels(p.total), p.monthly.size,
                            )
                        } else {
                            stringResource(
                                R.string.report_completion_message_no_count,
                                p.transactionCount, formatShekels(p.total),
                            )
                        }
                        // Shown under the title in a small muted style.
                        Text(
                            line, color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
        }
    }

}
