package ui.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.credit.ui.formatShekels

/** One labelled value of a chart, in its packed [color]. */
class ChartEntry(val label: String, val value: Double, val color: Long)

/** [ValueLegend]'s bars in compiled form; bit 3 of [default] draws them in the theme's primary color. */
@Suppress("UNCHECKED_CAST")
fun HorizontalBars(values: List<Pair<String, Double>>, labelFn: (Double) -> String, modifier: Modifier?, barColor: Long, composer: Composer, changed: Int, default: Int) {
    /**
     * Bit 3 (value 8) of default means barColor was not supplied, so the theme's primary is used
     * and barColor is ignored. Otherwise barColor holds packed color bits, and toULong rebuilds
     * the Color from them.
     */
    val content: @Composable () -> Unit = {
        ValueLegend(values, labelFn, if (default and 8 != 0) MaterialTheme.colorScheme.primary else Color(barColor.toULong()))
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/**
 * [label] and [total] over a legend of [entries]: a color mark, the label, the share of the entries'
 * sum in percent and the amount of each.
 */
@Suppress("UNCHECKED_CAST")
fun CenterLabelledLegend(entries: List<ChartEntry>, label: String, total: String, modifier: Modifier?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(label, style = MaterialTheme.typography.labelLarge)
            Text(total, style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.SemiBold))
            // Shares are taken from the entries' own sum, not from total. For example, values 30
            // and 70 show 30% and 70%.
            val sum = entries.sumOf { it.value }
            entries.forEach { entry ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // entry.color is packed color bits, turned back into a Color here.
                    Box(Modifier.size(10.dp).background(Color(entry.color.toULong())))
                    Spacer(Modifier.width(8.dp))
                    Text(entry.label, Modifier.weight(1f))
                    // The percent is left out when the sum is zero or negative, which avoids
                    // dividing by zero. Rounding can make a row of shares add up to 99, as with
                    // three equal entries at 33% each.
                    if (sum > 0.0) Text("${Math.round(entry.value / sum * 100)}%", Modifier.padding(horizontal = 8.dp))
                    Text(formatShekels(entry.value))
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
}
