package app.credit.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.credit.ui.SavedReportComposable
import work.shulman.credit.R
import work.shulman.credit.data.SavedReportSummary

/** A saved report in the history list: the card opens it, its chip opens it too, its icon deletes it. */
@Composable
fun SavedReportRow(summary: SavedReportSummary, onOpen: () -> Unit, onDelete: () -> Unit) {
    Card(onClick = onOpen, modifier = Modifier.fillMaxWidth()) {
        SavedReportComposable(summary, onOpen, onDelete, 0)(currentComposer, 0)
    }
}

/** The saved report card's advanced-analysis chip label and delete icon, for HistoryComposableSingletons. */
val advancedChipLabel: (Composer, Int) -> Unit = @Composable { Text(stringResource(R.string.advanced_title)) } as (Composer, Int) -> Unit

val deleteIcon: (Composer, Int) -> Unit =
    @Composable { Icon(Icons.Default.Delete, stringResource(R.string.action_remove)) } as (Composer, Int) -> Unit
