package settings

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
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
import app.credit.ui.CreditReportLambda
import app.credit.ui.EmailSettingsForm
import app.credit.ui.LanguageSelectLambda
import app.credit.ui.ReportActions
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
    DeletableList(rules, R.string.prefs_rules_empty, { "${it.merchantKey} → ${it.category}" }, { it.note }) { rule, onResult ->
        onDelete(rule.merchantKey, onResult)
    }
}

/** The action items, each with a delete button; onDelete takes the item's id and a result callback. */
fun ActionItemsSection(items: List<ActionItem>, onDelete: (Any?, Any?) -> Unit, composer: Composer, changed: Int) = composer.compose {
    DeletableList(items, R.string.prefs_action_items_empty, { it.label }, { it.status }) { item, onResult ->
        onDelete(item.id, onResult)
    }
}

@androidx.compose.runtime.Composable
private fun <T> DeletableList(
    rows: List<T>,
    emptyText: Int,
    title: (T) -> String,
    detail: (T) -> String?,
    onDelete: (T, (Boolean, String?) -> Unit) -> Unit,
) {
    val error = remember { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (rows.isEmpty()) Text(stringResource(emptyText), color = MaterialTheme.colorScheme.onSurfaceVariant)
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        for (row in rows) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(title(row), style = MaterialTheme.typography.bodyMedium)
                    detail(row)?.let { Text(it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                }
                TextButton(onClick = { onDelete(row) { ok, message -> error.value = if (ok) null else message } }) {
                    Text(stringResource(R.string.action_remove))
                }
            }
        }
    }
}

/**
 * The language (stored, then the activity is recreated in it), the analyzer (through ReportActions, kind 3)
 * and the e-mail settings that the contact buttons use.
 */
fun AnalysisSection(viewModel: AnalysisViewModel, composer: Composer, changed: Int) = composer.compose {
    val activity = LocalContext.current as Activity
    val preferences by viewModel.preferencesState.collectAsState()
    val menuOpen = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.prefs_language), style = MaterialTheme.typography.titleSmall)
        val onLanguage: (String) -> Unit = { tag ->
            viewModel.viewModelScope.launch {
                viewModel.app.applyLocale(tag)
                activity.recreate()
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(LanguageSelectLambda(0, onLanguage) as () -> Unit) { Text(stringResource(R.string.language_hebrew)) }
            TextButton(LanguageSelectLambda(1, onLanguage) as () -> Unit) { Text(stringResource(R.string.language_english)) }
        }
        HorizontalDivider()
        Text(stringResource(R.string.prefs_analyzer), style = MaterialTheme.typography.titleSmall)
        for (option in analyzerOptions) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(if (preferences.preferredAnalyzer == option.key) "●" else "○")
                TextButton(ReportActions(viewModel, option, menuOpen, 3) as () -> Unit) {
                    CreditReportLambda(3, option).invoke(currentComposer, 0)
                }
            }
        }
        HorizontalDivider()
        val email = preferences.email
        val smtpFrom = remember(email) { mutableStateOf(email.smtpFrom) }
        val smtpPassword = remember(email) { mutableStateOf(email.smtpPassword) }
        val scheme = remember(email) { mutableStateOf(email.contactScheme) }
        val target = remember(email) { mutableStateOf(email.contactTarget) }
        EmailSettingsForm(smtpFrom, smtpPassword, scheme, target)
        val scope = rememberCoroutineScope()
        Button(onClick = {
            scope.launch {
                runCatching { viewModel.api.setEmailSettings(EmailSettings(smtpFrom.value, smtpPassword.value, scheme.value, target.value)) }
                    .onSuccess { viewModel.preferencesState.value = it.preferences }
            }
        }) { Text(stringResource(R.string.action_confirm_changes)) }
    }
}
