/*
 * Draws a statement-import screen whose button starts a load through the importer and reports the
 * outcome through three states owned by the caller. A click sets busy, clears the subtitle and
 * shows a parsing title, then calls loadStatement with selectedOption. Its callback clears busy
 * and writes either a summary title or an error subtitle. Because the states are MutableState,
 * writing them recomposes the screen. While busy is true the button is disabled, so it cannot
 * start another load until the callback runs.
 */
package app.credit.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import work.shulman.credit.R

@Composable
fun StatementImportScreen(
    selectedOption: Int,
    pad: PaddingValues,
    importer: StatementImporter,
    ctx: Context,
    importTitle: MutableState<String?>,
    importSubtitle: MutableState<String?>,
    importBusy: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(pad)
            .padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(stringResource(R.string.title_import_statement), color = MaterialTheme.tokens.primary, style = MaterialTheme.typography.displayMedium)
        Text(stringResource(R.string.desc_import_statement), color = MaterialTheme.tokens.textSecondary, style = MaterialTheme.typography.bodyLarge)

        // The title shows in a success-coloured badge only while it is non-null; a failure sets it
        // to null so the badge disappears.
        importTitle.value?.let { title ->
            Surface(color = MaterialTheme.tokens.successContainer, shape = MaterialTheme.shapes.medium) {
                Text(title, modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp), style = MaterialTheme.typography.labelLarge, color = MaterialTheme.tokens.onSuccessContainer)
            }
        }
        importSubtitle.value?.let { sub ->
            Text(sub, color = MaterialTheme.tokens.textSecondary, style = MaterialTheme.typography.bodyMedium)
        }
        // The weighted spacer takes the Column's leftover height, pushing the button and the note
        // to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        Button(
            enabled = !importBusy.value,
            modifier = Modifier.fillMaxWidth().height(56.dp),
            onClick = {
                importBusy.value = true
                importSubtitle.value = null
                importTitle.value = ctx.getString(R.string.title_parsing_import)
                importer.loadStatement(selectedOption) { result ->
                    importBusy.value = false
                    result.onSuccess { summary ->
                        importSubtitle.value = null
                        // When rules were seeded, the note carries the number created and the
                        // bank; otherwise it names only the bank.
                        val rulesNote = if (summary.rulesSeeded) {
                            ctx.getString(R.string.import_rules_seeded, summary.rulesCreated, summary.bank)
                        } else {
                            ctx.getString(R.string.import_rules_existing, summary.bank)
                        }
                        // The rules note is passed as the last format argument, after the bank,
                        // cycle count, added and skipped counts.
                        importTitle.value = ctx.getString(R.string.import_done, summary.bank, summary.cycleCount, summary.added, summary.skipped, rulesNote)
                    }.onFailure { err ->
                        importTitle.value = null
                        // When the exception has no message, a generic failure string is shown
                        // instead.
                        importSubtitle.value = err.message ?: ctx.getString(R.string.import_failed)
                    }
                }
            },
        ) {
            Text(stringResource(R.string.action_import_statement))
        }
        Text(
            stringResource(R.string.note_import_dedupe),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.tokens.textSecondary,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
