package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import work.shulman.credit.R

object ActionsUi {
    /**
     * The date step's actions: back, and generate (enabled once providers are selected, a spinner while
     * loading). onPrimaryClick is what the run calls when its report is in.
     */
    @JvmStatic
    @Composable
    fun ActionButtons(loading: Boolean, selected: Boolean, onClick: () -> Unit, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(8.dp)) {
            // Back is disabled while loading, so the step cannot be left mid-run.
            OutlinedButton(onClick = onSecondaryClick, enabled = !loading) { Text(stringResource(R.string.action_back)) }
            // A running load disables generate, so a second run cannot start over the first. No
            // selection disables it too.
            Button(onClick = onClick, enabled = selected && !loading, modifier = Modifier.weight(1f)) {
                // The spinner replaces the label, and the weight keeps the button's width.
                if (loading) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                else Text(stringResource(R.string.action_generate_report))
            }
        }
    }
}
