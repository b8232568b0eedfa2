package charts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.credit.ui.MoneyFormat
import ui.chart.ValueLegend
import work.shulman.credit.data.GroupRow

/** A breakdown of [rows] (GroupRow) as bars, under it [label] and the [total]. */
object BreakdownChart {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(rows: List<*>, label: String, total: String, modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Every row must be a GroupRow, or the cast throws. A null label shows as empty
                // text.
                ValueLegend(rows.map { (it as GroupRow).let { row -> (row.label ?: "") to row.amount } }, MoneyFormat::formatAmount)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(label, style = MaterialTheme.typography.labelLarge)
                    Text(total, style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold))
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
