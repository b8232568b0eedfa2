@file:Suppress("UNCHECKED_CAST")

package app.credit.ui

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.viewmodel.AnalysisViewModel
import app.viewmodel.deleteCategoryRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import widgets.compose
import work.shulman.credit.data.ApiClient
import work.shulman.credit.data.CategoryRule
import work.shulman.credit.data.StatementImportSummary

/** The preferences' tab row content: rules, analysis, action items; a tab click selects it (kind 0, the only one). */
class PreferencesTabRow(private val tabs: MutableState<*>, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The kind is stored but never read. A state value other than 0, 1 or 2 leaves every tab
     * unselected until a tab is clicked.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // The list order fixes each tab's index, so reordering these strings changes which state
        // value selects which tab.
        listOf(work.shulman.credit.R.string.prefs_tab_rules, work.shulman.credit.R.string.prefs_tab_analysis,
            work.shulman.credit.R.string.prefs_tab_action_items).forEachIndexed { index, label ->
            Tab(selected = tabs.value == index, onClick = { (tabs as MutableState<Any?>).value = index }, text = { Text(stringResource(label)) })
        }
    }
}

/** A chip's label: its text (kind 0, the only one). */
class CategoryChipText(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Only the text is drawn; kind is never read.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.compose { Text(text) }
}

/** A rule row's actions on the view model: 0 deletes the rule, 1 opens it, 2 closes it again. */
class RuleRowAction(private val viewModel: AnalysisViewModel, private val openRule: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    /**
     * Kind 0 deletes, kind 1 opens, and any other kind closes, not just 2.
     */
    override fun invoke(rule: Any?) {
        when (kind) {
            // The delete runs in the view model's scope, so it finishes even if this row leaves
            // the screen first.
            0 -> viewModel.viewModelScope.launch {
                // The open rule is cleared only when the delete reports success; on failure it
                // stays open.
                viewModel.deleteCategoryRule((rule as CategoryRule).merchantKey) { ok, _ -> if (ok) (openRule as MutableState<Any?>).value = null }
            }
            // Any value is stored as it comes, with no check that it is a CategoryRule.
            1 -> (openRule as MutableState<Any?>).value = rule
            else -> (openRule as MutableState<Any?>).value = null
        }
    }
}

/** Category rules as rows: a click opens a rule, its button removes it; the last button closes the open rule. */
fun RuleList(rules: ArrayList<*>, onDelete: (Any?) -> Unit, onOpen: (Any?) -> Unit, onClose: (Any?) -> Unit, composer: Composer, changed: Int) =
    composer.compose {
        // Entries that are not CategoryRule are skipped without a row.
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            for (rule in rules.filterIsInstance<CategoryRule>()) {
                Row(Modifier.fillMaxWidth().clickable { onOpen(rule) }.padding(8.dp)) {
                    Text("${rule.merchantKey} → ${rule.category}", Modifier.weight(1f))
                    // The delete button sits inside the clickable row, so a tap on it does not
                    // also open the rule.
                    TextButton({ onDelete(rule) }) { Text(stringResource(work.shulman.credit.R.string.action_remove)) }
                }
            }
            // The close button is always drawn, even with no rules, and passes null to onClose.
            TextButton({ onClose(null) }) { Text(stringResource(work.shulman.credit.R.string.action_close)) }
        }
    }

/** The language items' texts in the preferences menu. */
object LanguageItemTexts {
    /**
     * Built once in the object, so every menu shares these two lambdas.
     */
    val hebrew: (Composer, Int) -> Unit = { composer, _ -> composer.compose { Text(stringResource(work.shulman.credit.R.string.language_hebrew)) } }
    val english: (Composer, Int) -> Unit = { composer, _ -> composer.compose { Text(stringResource(work.shulman.credit.R.string.language_english)) } }
}

/** A language item's check: kind 2 shows it while the state holds true (Hebrew), kind 3 while it holds false. */
class SelectionCheckIcon(private val hebrew: MutableState<Boolean>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // The check shows when the state equals (kind == 2). Kind 2 shows it for true; any other
        // kind, not just 3, shows it for false.
        if (hebrew.value == (kind == 2)) Icon(Icons.Filled.Check, null)
    }
}

/** The theme's colours under the names the import screen uses. */
val MaterialTheme.tokens: ColorScheme @Composable get() = colorScheme
/**
 * These are plain aliases; changing the role mapped here recolours every screen that uses the
 * name.
 */
val ColorScheme.textSecondary: Color get() = onSurfaceVariant
val ColorScheme.successContainer: Color get() = secondaryContainer
val ColorScheme.onSuccessContainer: Color get() = onSecondaryContainer

/** The colours and styles a benefit card names; each container matches the text colour CardBenefitContent puts on it. */
val ColorScheme.mutedText: Color get() = onSurfaceVariant
/**
 * Same as above: each name only forwards to a role of the current scheme or typography.
 */
val ColorScheme.positive: Color get() = tertiary
val ColorScheme.badgeBackground: Color get() = secondaryContainer
val ColorScheme.optimalBackground: Color get() = tertiaryContainer
val ColorScheme.highlightBackground: Color get() = surfaceVariant
val ColorScheme.cardBackground: Color get() = primaryContainer
val Typography.titleStyle: TextStyle get() = titleMedium
val Typography.captionStyle: TextStyle get() = bodySmall

/**
 * Imports a bank statement: the user picks the file with the system's document picker, then the app's
 * server reads it (CSV rows of date, description, amount) and adds its transactions.
 */
class StatementImporter(private val context: Context, private val api: ApiClient, private val scope: CoroutineScope) {
    /**
     * Must be set before loadStatement is first called; rememberStatementImporter assigns it on
     * every composition.
     */
    lateinit var picker: ActivityResultLauncher<Array<String>>
    /**
     * Holds only the latest caller; a second loadStatement before the pick returns replaces the
     * first callback, which then never runs.
     */
    private var pending: ((Result<StatementImportSummary>) -> Unit)? = null

    /** Opens the picker; onResult gets the import's summary, or the failure (a cancelled pick has no message). */
    fun loadStatement(option: Int, onResult: (Result<StatementImportSummary>) -> Unit) {
        // Stored before the picker opens, so onPicked can find the callback when the result
        // arrives.
        pending = onResult
        // The picker offers only documents with a text MIME type.
        picker.launch(arrayOf("text/*"))
    }

    /**
     * A result with no pending callback is dropped.
     */
    fun onPicked(uri: Uri?) {
        val onResult = pending ?: return
        // Cleared before the work starts, so a late or repeated result cannot deliver a second
        // time.
        pending = null
        scope.launch {
            // Every failure, including a null uri, a missing stream or an api error, reaches
            // onResult as a failed Result, not as a crash.
            onResult(runCatching {
                // A cancelled pick arrives as a null uri and ends here as a failure.
                checkNotNull(uri)
                // The display name comes first, then the uri's last path segment, then the empty
                // string.
                val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment.orEmpty()
                // The whole file is read into memory as one string (UTF-8 by default) before it is
                // sent.
                api.importStatement(name, context.contentResolver.openInputStream(uri)!!.use { it.reader().readText() })
            })
        }
    }
}

@Composable
fun rememberStatementImporter(api: ApiClient): StatementImporter {
    // Context and scope are captured only at first composition, because the importer below is
    // remembered once.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered so that pending survives recomposition while the picker is open.
    val importer = remember { StatementImporter(context, api, scope) }
    // Assigned on every composition, since the launcher must be registered each time; onPicked is
    // bound to the same remembered importer.
    importer.picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(), importer::onPicked)
    return importer
}
