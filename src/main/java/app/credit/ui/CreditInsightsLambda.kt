/*
 * Builds the body of an insights card as a composable lambda, choosing the layout once from
 * variant and reading items only when the lambda is composed. Variant 0 treats items as loosely
 * typed JSON and tolerates missing or malformed fields. Every other variant expects each item to
 * be an AdvancedRiskFlag and gives the detailed rendering of each flag to riskFlagChipLambda.
 */
package app.credit.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import work.shulman.credit.data.AdvancedRiskFlag

/**
 * Card contents: variant 0 lists recurring merchants (JSON objects) with their monthly estimate,
 * any other variant lists advanced risk flags.
 */
fun creditInsightsLambda(variant: Int, items: List<Any?>): @Composable () -> Unit =
    when (variant) {
            // Each rendered merchant gets one row under a header row. The lambda captures items,
            // so the list is iterated each time the lambda recomposes.
            0 -> (@Composable {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        // The icon is a separate Text so that it keeps the plain titleMedium
                        // weight while the title beside it is semibold.
                        Text(
                            text = "\uD83D\uDD01",
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Text(
                            text = stringResource(2131624073),
                            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                        )
                    }
                    // The fallback is resolved once per composition, outside the loop, and reused
                    // for every merchant whose name is absent, not a primitive, or JSON null.
                    val fallbackMerchant = stringResource(2131624299)
                    items.forEach { itemVal ->
                        val obj = itemVal as? JsonObject
                        // Null entries, arrays and primitives draw nothing, so three items with
                        // one non-object produce two rows.
                        if (obj != null) {
                            val merchant = (obj["merchant"] as? JsonPrimitive)?.contentOrNull ?: fallbackMerchant
                            // doubleOrNull parses the primitive's content, so both 12.5 and "12.5"
                            // give 12.5, while "abc" or a missing key falls back to 0.0.
                            val est = (obj["estimatedMonthly"] as? JsonPrimitive)?.doubleOrNull ?: 0.0
                            // A count of 2.5 or "two" gives null here, which hides the count line
                            // below rather than failing.
                            val count = (obj["count"] as? JsonPrimitive)?.intOrNull
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // weight(1f) gives the name column all width left over after the
                                // amount, so long merchant names wrap instead of pushing the
                                // amount out of the row.
                                Column(
                                    modifier = Modifier.weight(1f),
                                ) {
                                    Text(
                                        text = merchant,
                                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
                                    )
                                    if (count != null) {
                                        Text(
                                            text = stringResource(2131624165, count),
                                            style = MaterialTheme.typography.bodySmall,
                                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        )
                                    }
                                }
                                // The estimate is formatted by formatShekels and then placed into
                                // a formatted string resource, so a missing estimate still shows
                                // the formatted form of 0.0.
                                Text(
                                    text = stringResource(2131624005, formatShekels(est)),
                                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                                    color = MaterialTheme.colorScheme.primary,
                                )
                            }
                        }
                    }
                }
            })

            else -> (@Composable {
                // The spacing between flags is 10.dp, wider than the 8.dp used for merchant rows.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        Text(
                            text = "\u26A0",
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Text(
                            text = stringResource(2131624051),
                            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                        )
                    }
                    // The cast is unchecked by a safe cast here, so every element must be an
                    // AdvancedRiskFlag; any other element throws ClassCastException during
                    // composition.
                    items.forEach { element ->
                        val flag = element as AdvancedRiskFlag
                        // Each flag sits in its own rounded surface with the errorContainer
                        // colour, with 10.dp of inner padding.
                        Surface(
                            shape = RoundedCornerShape(10.dp),
                            color = MaterialTheme.colorScheme.errorContainer,
                        ) {
                            Column(
                                modifier = Modifier.padding(10.dp),
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                            ) {
                                riskFlagChipLambda(flag)
                            }
                        }
                    }
                }
            })
        }
