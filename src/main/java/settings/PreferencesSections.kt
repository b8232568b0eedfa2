package settings

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.credit.ui.AnalyzerOption
import app.credit.ui.DropdownMenuContent
import app.credit.ui.EmailSettingsForm
import app.viewmodel.AnalysisViewModel
import kotlinx.coroutines.launch
import widgets.compose
import work.shulman.credit.R
import work.shulman.credit.data.ActionItem
import work.shulman.credit.data.CategoryRule
import work.shulman.credit.data.EmailSettings

/** The analyzers a report can be written with; a claude: key also names the model. */
val analyzerOptions = listOf(
    AnalyzerOption("builtin", R.string.analyzer_builtin, false),
    AnalyzerOption("claude:claude-sonnet-4-5", R.string.analyzer_claude_sonnet, true),
    AnalyzerOption("claude:claude-haiku-4-5", R.string.analyzer_claude_haiku, true),
)

/** The category rules, each with a delete button; onDelete takes the rule's merchant key and a result callback. */
fun CategoryRulesSection(rules: List<CategoryRule>, onDelete: (Any?, Any?) -> Unit, composer: Composer, changed: Int) = composer.compose {
    // Deletion goes by merchant key; the note, when there is one, is the second line.
    DeletableList(rules, R.string.prefs_rules_empty, { "${it.merchantKey} → ${it.category}" }, { it.note }) { rule, onResult ->
        onDelete(rule.merchantKey, onResult)
    }
}

/** The action items, each with a delete button; onDelete takes the item's id and a result callback. */
fun ActionItemsSection(items: List<ActionItem>, onDelete: (Any?, Any?) -> Unit, composer: Composer, changed: Int) = composer.compose {
    // Deletion goes by id; the status shows under the label.
    DeletableList(items, R.string.prefs_action_items_empty, { it.label }, { it.status }) { item, onResult ->
        onDelete(item.id, onResult)
    }
}

/**
 * Each row gets a remove button. A failed delete shows its message above the rows until a later
 * delete succeeds.
 */
@androidx.compose.runtime.Composable
private fun <T> DeletableList(
    rows: List<T>,
    emptyText: Int,
    title: (T) -> String,
    detail: (T) -> String?,
    onDelete: (T, (Boolean, String?) -> Unit) -> Unit,
) {
    // No keys, so the error outlives changes to the rows and goes only when the list leaves the
    // composition.
    val error = remember { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The empty text and an error can show at the same time.
        if (rows.isEmpty()) Text(stringResource(emptyText), color = MaterialTheme.colorScheme.onSurfaceVariant)
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        for (row in rows) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(title(row), style = MaterialTheme.typography.bodyMedium)
                    detail(row)?.let { Text(it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                }
                // The result may arrive later; it writes state, so the message appears on the next
                // recomposition. A failure with a null message clears the shown error.
                TextButton(onClick = { onDelete(row) { ok, message -> error.value = if (ok) null else message } }) {
                    Text(stringResource(R.string.action_remove))
                }
            }
        }
    }
}

/**
 * The menu of language (stored, then the activity is recreated in it) and analyzer (through ReportActions, kind 3),
 * and the e-mail settings that the contact buttons use.
 */
fun AnalysisSection(viewModel: AnalysisViewModel, composer: Composer, changed: Int) = composer.compose {
    // This needs an Activity context; any other context throws ClassCastException.
    val activity = LocalContext.current as Activity
    // Seeded with the current value, so the first frame has preferences before the flow emits.
    val prefsState = remember { mutableStateOf(viewModel.preferencesState.value) }
    // Keyed on Unit: collection starts once and runs until this leaves the composition.
    LaunchedEffect(Unit) { viewModel.preferencesState.collect { prefsState.value = it } }
    val preferences = prefsState.value
    val menuOpen = remember { mutableStateOf(false) }
    // Both the current and the legacy ISO code for Hebrew are checked, since a locale may report
    // either.
    val hebrew = remember { mutableStateOf(activity.resources.configuration.locales[0].language in setOf("he", "iw")) }
    val onLanguage: (Any?) -> Unit = { tag ->
        viewModel.viewModelScope.launch {
            // The locale is applied before recreating, so the new activity starts in it.
            // viewModelScope outlives the activity being recreated, so the recreate still runs.
            viewModel.app.applyLocale(tag as String)
            activity.recreate()
        }
    }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Box {
            // One button opens a single menu that holds both the language and the analyzer
            // choices.
            TextButton({ menuOpen.value = true }) { Text(stringResource(R.string.prefs_language) + " · " + stringResource(R.string.prefs_analyzer)) }
            DropdownMenu(menuOpen.value, { menuOpen.value = false }) {
                DropdownMenuContent(onLanguage, analyzerOptions, hebrew, viewModel, menuOpen, prefsState).invoke(this)
            }
        }
        HorizontalDivider()
        val email = preferences.email
        // Keyed on the saved settings: when they change, the fields reset and unsaved edits are
        // lost.
        val smtpFrom = remember(email) { mutableStateOf(email.smtpFrom) }
        val smtpPassword = remember(email) { mutableStateOf(email.smtpPassword) }
        val scheme = remember(email) { mutableStateOf(email.contactScheme) }
        val target = remember(email) { mutableStateOf(email.contactTarget) }
        EmailSettingsForm(smtpFrom, smtpPassword, scheme, target)
        // Tied to the composition, so a save still in flight is cancelled if this leaves.
        val scope = rememberCoroutineScope()
        Button(onClick = {
            scope.launch {
                // The current field values are sent. preferencesState is replaced only on success;
                // a failure changes nothing and shows no message.
                runCatching { viewModel.api.setEmailSettings(EmailSettings(smtpFrom.value, smtpPassword.value, scheme.value, target.value)) }
                    .onSuccess { viewModel.preferencesState.value = it.preferences }
            }
        }) { Text(stringResource(R.string.action_confirm_changes)) }
    }
}
