package app.credit.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.ComposeContentFunction

/** The entries of an error card, one under another; kind 1 lists risk flags (CreditReportLambda kind 7). */
class CreditSectionContent(val entries: ArrayList<*>, val kind: Int) : ComposeContentFunction {
    @Composable
    override fun invoke() {
        Column(Modifier.padding(6.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Every entry is drawn with CreditReportLambda kind 7, whatever this class's kind is.
            // An empty list leaves only the padded, empty column.
            for (entry in entries) CreditReportLambda(7, entry).invoke()
        }
    }
}
