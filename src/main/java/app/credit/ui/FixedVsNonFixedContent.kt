/*
 * Renders a card section comparing fixed and non-fixed spending. A two-segment bar splits its
 * width by fixedShare. Below it sit two equal stat cards whose accent colors match the bar
 * segments, filled from the report payload's counts, monthly amounts and totals.
 */
package app.credit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import work.shulman.credit.R
import work.shulman.credit.data.ReportPayload

class FixedVsNonFixedContent(
    private val fixedShare: Float,
    private val payload: ReportPayload,
) {
    @Composable
    operator fun invoke() {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(
                text = stringResource(R.string.credit_fixed_vs_non_fixed),
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
            )
            // Two-color stacked share bar.
            Row(
                Modifier
                    .fillMaxWidth(1f)
                    .height(10.dp)
                    .clip(CircleShape),
            ) {
                // Compose's weight must be positive, so a zero share skips the segment instead of
                // passing 0. With fixedShare 0.25 this segment takes a quarter of the width.
                if (fixedShare > 0f) {
                    Spacer(
                        modifier = Modifier.weight(fixedShare).fillMaxHeight()
                            .background(MaterialTheme.colorScheme.primary),
                    )
                }
                // When fixedShare is 1 or more, only the primary segment is drawn. With 0.25, this
                // one gets weight 0.75.
                if (fixedShare < 1f) {
                    Spacer(
                        modifier = Modifier.weight(1f - fixedShare).fillMaxHeight()
                            .background(MaterialTheme.colorScheme.secondary),
                    )
                }
            }
            // Each card has weight 1, so the two split the remaining width evenly after the 12dp
            // gap.
            Row(Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The primary accent matches the fixed bar segment. The count fills the sublabel's
                // format argument.
                StatCard(
                    modifier = Modifier.weight(1f),
                    accent = MaterialTheme.colorScheme.primary,
                    label = stringResource(R.string.credit_fixed_short),
                    sublabel = stringResource(R.string.credit_fixed_desc_count, payload.fixedCount),
                    monthly = payload.fixedMonthly,
                    total = payload.fixedTotal,
                )
                // The secondary accent matches the non-fixed bar segment.
                StatCard(
                    modifier = Modifier.weight(1f),
                    accent = MaterialTheme.colorScheme.secondary,
                    label = stringResource(R.string.credit_non_fixed_short),
                    sublabel = stringResource(R.string.credit_non_fixed_desc_count, payload.nonFixedCount),
                    monthly = payload.nonFixedMonthly,
                    total = payload.nonFixedTotal,
                )
            }
        }
    }
}
