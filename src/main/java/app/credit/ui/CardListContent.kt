/*
 * Chooses one of three renderings for a list of card summaries from the integer [kind]: one
 * bordered surface per summary holding CreditReportLambda content, a hand-off to CardSummaryList,
 * or a single heading formatted with the number of summaries. It implements ItemContentFunction so
 * callers can pass it as item content; the scope parameter is not read.
 */
package app.credit.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.lambdas.ItemContentFunction
import work.shulman.credit.data.CardSummary

/**
 * Renders [items] inside a flow row or lazy list item; [kind] selects the layout:
 * 0 outlined chips, 1 and 2 the card list, anything else a count heading.
 */
class CardListContent(
    val kind: Int,
    val items: List<CardSummary>,
) : ItemContentFunction<Any> {
    @Composable
    override operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // Each summary gets its own surface, emitted in sequence into whatever parent
                // layout the caller supplies; with no items nothing is drawn.
                for (summary in items) {
                    Surface(
                        shape = MaterialTheme.shapes.extraLarge,
                        color = MaterialTheme.colorScheme.surface,
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
                    ) {
                        CreditReportLambda(2, summary).invoke()
                    }
                }
            }
            1, 2 -> {
                CardSummaryList(items)
            }
            else -> {
                // The item count is the format argument, so an empty list still draws the heading,
                // formatted with 0.
                Text(
                    text = stringResource(2131624375, items.size),
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                )
            }
        }
    }
}
