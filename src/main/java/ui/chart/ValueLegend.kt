package ui.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One row per entry, in the given order: its label, a bar as long as its share of the largest
 * value, and the value written by [labelFn]; bars are drawn in [barColor].
 */
@Composable
fun ValueLegend(values: List<Pair<String, Double>>, labelFn: (Double) -> String, barColor: Color = MaterialTheme.colorScheme.primary) {
    // The maximum falls back to 1.0 when the list is empty or no value is positive, so the
    // division below never divides by zero.
    val max = values.maxOfOrNull { it.second }?.takeIf { it > 0.0 } ?: 1.0
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        for ((label, value) in values) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The label column has a fixed 40dp width so bars start at the same x on every
                // row.
                Text(label, modifier = Modifier.width(40.dp), style = MaterialTheme.typography.labelSmall)
                // The weighted box takes the row's leftover width. A bar's fraction is measured
                // against that width, not the whole row.
                Box(Modifier.weight(1f)) {
                    // The fraction is clamped to 0..1, so negative values draw no bar. For
                    // example, 25 with a max of 100 fills a quarter.
                    Box(
                        Modifier.fillMaxWidth((value / max).coerceIn(0.0, 1.0).toFloat()).height(10.dp)
                            .background(barColor, RoundedCornerShape(5.dp))
                    )
                }
                Text(labelFn(value), style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
