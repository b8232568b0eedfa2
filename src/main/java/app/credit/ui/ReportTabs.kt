package app.credit.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Surface
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.FloatingActionButton
import androidx.lifecycle.viewModelScope
import app.viewmodel.AnalysisViewModel
import app.viewmodel.activityViewModel
import app.viewmodel.addSuggestion
import app.viewmodel.FetchAndAnalyzeProviderResult
import chart.ChartSlice
import screens.AnalysisScreens
import widgets.compose
import work.shulman.credit.R
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import work.shulman.credit.data.ActionItem
import work.shulman.credit.data.AdvancedRiskFlag
import work.shulman.credit.data.CardBenefit
import work.shulman.credit.data.CardBenefitSummary
import work.shulman.credit.data.Suggestion
import work.shulman.credit.data.ClubRecommendation
import work.shulman.credit.data.GroupRow
import work.shulman.credit.data.ReportAnalysis
import work.shulman.credit.data.ReportPayload
import work.shulman.credit.data.TransactionRow

/** The report's tabs, in the order the bottom bar shows them; the bar draws each one's [title]. */
enum class ReportTab(override val title: String) : SectionHeader {
    /**
     * The declaration order is the bar's order, so reordering entries moves the tabs. The titles
     * are fixed English strings; Recommendations shows as "Tips".
     */
    Overview("Overview"), Accounts("Accounts"), Categories("Categories"), Trends("Trends"),
    Insights("Insights"), Recommendations("Tips"), Transactions("Transactions"), Search("Search"),
}

/** The bottom bar's name for the report tabs. */
typealias NavDestination = ReportTab

/** kind 3: the overview's navigate callback, selecting the tab it is given. */
class ViewModelStateLambda(val viewModel: AnalysisViewModel, val tab: MutableState<ReportTab>, val kind: Int) : (ReportTab) -> Unit {
    /**
     * Only the tab state is written; viewModel and kind are carried but not read.
     */
    override fun invoke(target: ReportTab) {
        tab.value = target
    }
}

/** Stores the row it is given in [state] (kinds 6 and 7: the transaction whose category dialog opens). */
class StateSetterLambda<T>(val state: MutableState<T?>, val kind: Int) : (T) -> Unit {
    override fun invoke(value: T) {
        state.value = value
    }
}

/** Clears [state] (kind 10: closes the category dialog). */
class StateResetLambda(val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = null
    }
}

/** kind 1: clears the view model's search query. */
class ViewModelLambda(val kind: Int, val viewModel: AnalysisViewModel) : () -> Unit {
    override fun invoke() {
        // Set to the empty string, not null; SearchSection trims it to an empty needle and lists
        // every row.
        viewModel.searchQuery.value = ""
    }
}

/**
 * The share action of the report's top bar: an ACTION_SEND chooser with the report's text. It is
 * ReportActions' kind 4, which stays out of the build until its analyzer and web-view kinds compile.
 */
class ShareReport(val context: Context, val payload: ReportPayload, val title: String) : () -> Unit {
    override fun invoke() {
        // The header line is the title, then a rule of the same character repeated 20 times.
        val text = StringBuilder("\ud83d\udcca ").append(title).append('\n').append("\u2500".repeat(20))
        text.append("\n\u2022 ").append(payload.transactionCount).append(" transactions \u00b7 ").append(formatShekels(payload.total)).append('\n')
        // The month count shows only when monthly data exists, and the average only when it is
        // above zero.
        if (payload.monthly.isNotEmpty()) {
            text.append("\u2022 ").append(payload.monthly.size).append(" month(s)\n")
            if (payload.averageMonthly > 0.0) text.append("\u2022 Avg / month: ").append(formatShekels(payload.averageMonthly)).append('\n')
        }
        if (payload.providers.isNotEmpty()) text.append("\nProviders:\n")
        // At most five providers and five categories are listed. A missing provider label gets a
        // fallback mark, a missing category label gets "Other".
        payload.providers.take(5).forEach { text.append("  \u00b7 ").append(it.label ?: "\u2014").append(" \u2014 ").append(formatShekels(it.amount)).append('\n') }
        if (payload.categories.isNotEmpty()) text.append("\nTop categories:\n")
        payload.categories.take(5).forEach { text.append("  \u00b7 ").append(it.label ?: "Other").append(" \u2014 ").append(formatShekels(it.amount)).append('\n') }
        val summary = payload.analysis?.summary
        // A null or blank summary adds nothing.
        if (summary != null && summary.isNotBlank()) text.append('\n').append(summary).append('\n')
        // The title is both the subject and the chooser's heading.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text.toString())
        // A failure to start the chooser is ignored, so sharing never crashes the screen.
        runCatching { context.startActivity(Intent.createChooser(intent, title)) }
    }
}

/**
 * The report top bar's actions: reconfigure the run and start a new report, each leaving this report for the
 * wizard (the callbacks clear the run first); the bar's overflow menu holds the rest, so all fit a 320 dp screen.
 */
@Composable
fun ReportTopBarActions(
    report: ReportPayload?,
    viewModel: AnalysisViewModel,
    onReconfigure: () -> Unit,
    onNewReport: () -> Unit,
    context: Context,
    onHistory: () -> Unit,
    onReview: () -> Unit,
) {
    IconButton(onClick = onReconfigure) { Icon(Icons.Default.Refresh, contentDescription = stringResource(R.string.new_report_reconfigure)) }
    IconButton(onClick = onNewReport) { Icon(Icons.Default.Add, contentDescription = stringResource(R.string.new_report_title)) }
    // Remembered so the menu stays open across recompositions; each item closes it before running
    // its action.
    val menu = remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { menu.value = true }) { Icon(Icons.Default.MoreVert, contentDescription = stringResource(R.string.action_more)) }
        DropdownMenu(menu.value, { menu.value = false }) {
            // The saved reports, under the history title.
            DropdownMenuItem({ HistoryComposableSingletons.historyTitle.invoke(currentComposer, 0) }, { menu.value = false; onHistory() })
            // The review of the report's transactions, to sort them in bulk.
            DropdownMenuItem({ Text(stringResource(R.string.wizard_review_eyebrow)) }, { menu.value = false; onReview() })
            // Share appears only when a report is loaded, since ShareReport needs its payload.
            if (report != null) {
                val shareTitle = stringResource(R.string.report_share_title)
                val share = ShareReport(context, report, shareTitle)
                DropdownMenuItem({ Text(shareTitle) }, { menu.value = false; share.invoke() })
            }
            // Signed out, the app's navigation goes back to sign-in.
            AnalysisScreens.ActionBar(viewModel, {}, currentComposer, 0)
        }
    }
}

@Composable
fun ReportBottomBar(selectedTab: MutableState<ReportTab>) {
    // NavBarContent kind 1 draws the tab items into the bar's row scope.
    NavigationBar { NavBarContent(selectedTab, 1).invoke(this, currentComposer, 0) }
}

/** CircularProgressIndicator in compiled form; ReportContent passes every argument as a default (mask 31). */
fun CircularProgressIndicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
    composer.compose { CircularProgressIndicator() }

/** collectAsState with the composer handed over by compiled code. */
fun <T> StateFlow<T>.collectAsState(composer: Composer): State<T> {
    // Relies on composer.compose running its block before it returns; otherwise state is still
    // null and the !! below throws.
    var state: State<T>? = null
    composer.compose { state = collectAsState() }
    return state!!
}

// The tabs ReportContent draws, in compiled form (composer and changed flags last).

/** Items drawing ReportSectionItem's [sections] in order. */
internal fun LazyListScope.sections(report: ReportPayload, vararg sections: Int) = sections.forEach { section ->
    item { ReportSectionItem(report, section).invoke(this, currentComposer, 0) }
}

fun OverviewSection(report: ReportPayload, onNavigate: (ReportTab) -> Unit, composer: Composer, changed: Int) = composer.compose {
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Section order: 1 is the overview, 0 the card benefits summary, 2 the improvements (left
        // out when empty).
        sections(report, 1, 0, 2)
        item { ProvidersCard(report) }
        item { NoticeCard(report) }
        item {
            // The button's text is the Transactions tab's own title.
            TextButton(onClick = { onNavigate(ReportTab.Transactions) }) { Text(ReportTab.Transactions.title) }
        }
    }
}

fun AccountsSection(report: ReportPayload, viewModel: AnalysisViewModel, composer: Composer, changed: Int) = composer.compose {
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Section 16 is the default branch, the providers list.
        sections(report, 16)
        // The card summary list is left out when there are no cards.
        if (report.cards.isNotEmpty()) item { CardSummaryList(report.cards) }
    }
}

fun TrendsSection(report: ReportPayload, composer: Composer, changed: Int) = composer.compose {
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        sections(report, 7)
        val months = report.monthly
        // Needs two months. The last month is current and the one before is previous; for totals
        // 100 then 120 the card compares 120 with 100.
        if (months.size >= 2) {
            item {
                ComparisonCard(
                    Modifier.fillMaxWidth(), MaterialTheme.colorScheme.primary, months.last().month,
                    months[months.size - 2].month, months.last().total, months[months.size - 2].total,
                )
            }
        }
        // 6 is the details section and 11 the recurring charges.
        sections(report, 6, 11)
    }
}

fun InsightsSection(
    report: ReportPayload,
    details: List<FetchAndAnalyzeProviderResult>,
    viewModel: AnalysisViewModel,
    tab: MutableState<ReportTab>,
    composer: Composer,
    changed: Int,
) = composer.compose {
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Section 8 shows the analysis headline and summary.
        sections(report, 8)
        analysisItems(report.analysis, report)
        advancedAnalysisItems(report, viewModel)
        // The possible duplicate charges are the server's charge alerts, each with its actions.
        item {
            // handledAlerts must hold a Set, or the cast throws. A row with no id gives null,
            // which stays listed unless null was added to the set.
            val open = report.duplicates.filter { it.text("id") !in viewModel.handledAlerts.value as Set<*> }
            FlaggedTransactionsSection(stringResource(R.string.section_duplicates), "\ud83d\udd01", open, currentComposer, 48) {
                AlertActions(it, viewModel, viewModel.handledAlerts, tab)
            }
        }
        // The duplicates are drawn above with their actions, so section 3 is not requested here. 4
        // is recurring, 5 fees, 10 notes.
        sections(report, 4, 5, 10)
        // Providers whose fetch failed are named, so the report's gaps are known.
        val failed = details.filter { !it.ok }.map { it.providerId + ": " + (it.error ?: "") }
        if (failed.isNotEmpty()) item { NotesCard(failed) }
    }
}

fun RecommendationsSection(report: ReportPayload, viewModel: AnalysisViewModel, composer: Composer, changed: Int) = composer.compose {
    val context = LocalContext.current
    val adding = remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize()) {
        // Extra bottom padding keeps the last card clear of the floating button.
        LazyColumn(contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 88.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The savings card shows only when the estimate is above zero.
            if (report.estimatedMonthlyClubSavings > 0.0) item { SavingsCard(report) }
            // ListItemRenderer kind 0 draws club recommendations; benefitItems uses the same kind
            // for the same list.
            items(report.clubRecommendations.size, itemContent = ListItemRenderer(0, report.clubRecommendations) as @Composable LazyItemScope.(Int) -> Unit)
            // Section 9 is the card benefits.
            sections(report, 9)
            // Only items whose status is exactly "open" are shown.
            val open = report.openActionItems.filter { it.status == "open" }
            if (open.isNotEmpty()) {
                item {
                    // Remembered within this item, so at most one edit dialog is open at a time.
                    val editing = remember { mutableStateOf<ActionItem?>(null) }
                    ReviewActionsCard(open, viewModel::applyActionItem, { editing.value = it }, viewModel::dismissActionItem)
                    editing.value?.let { EditActionItemDialog(it, viewModel) { editing.value = null } }
                }
            }
            suggestionItems(report.openSuggestions, context, viewModel)
        }
        FloatingActionButton({ adding.value = true }, Modifier.align(Alignment.BottomEnd).padding(16.dp)) { Icon(Icons.Default.Add, null) }
    }
    if (adding.value) {
        AddSuggestionDialog({ adding.value = false }) { title, details, category, amountText ->
            viewModel.viewModelScope.launch { viewModel.addSuggestion(title, details, category, amountText, viewModel.answered(null)) }
            adding.value = false
        }
    }
}

/**
 * Applying sends the pair "resolved" and "applied"; dismissing sends "dismissed" and "ignored".
 * Each pair must stay together.
 */
fun AnalysisViewModel.applyActionItem(item: ActionItem) = updateActionItemStatus(item.id, "resolved", "applied")

fun AnalysisViewModel.dismissActionItem(item: ActionItem) = updateActionItemStatus(item.id, "dismissed", "ignored")

/** Edits an action item's label. */
@Composable
fun EditActionItemDialog(item: ActionItem, viewModel: AnalysisViewModel, onClose: () -> Unit) {
    // Starts from the item's label and is kept only while this dialog is shown.
    val label = remember { mutableStateOf(item.label) }
    // Done is disabled while the label is blank, so a blank label is never sent.
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = {
            TextButton(onClick = { viewModel.editActionItem(item.id, label.value); onClose() }, enabled = label.value.isNotBlank()) {
                Text(stringResource(R.string.action_done))
            }
        },
        dismissButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.action_cancel)) } },
        text = { OutlinedTextField(label.value, { label.value = it }) },
    )
}

fun TransactionsSection(
    report: ReportPayload,
    onSelect: (TransactionRow) -> Unit,
    onTransactionsAction: () -> Unit,
    composer: Composer,
    changed: Int,
) = composer.compose {
    // The card that a charge alert chose (the view model's last4Filter) filters the rows until it is cleared.
    val filter = activityViewModel().last4Filter
    // The chip's clear action selects null, which removes the card filter.
    TransactionsTab(report, onSelect, filter.flow.collectAsState().value) { filter.select(null) }
}

fun SearchSection(
    report: ReportPayload,
    viewModel: AnalysisViewModel,
    onSelect: (TransactionRow) -> Unit,
    query: String,
    onClear: () -> Unit,
    composer: Composer,
    changed: Int,
) = composer.compose {
    // Trimmed first, so a query of only spaces lists every row. " cafe " matches a merchant "Cafe
    // Roma".
    val needle = query.trim()
    // Merchant, description and category are matched ignoring case; a blank query lists every row.
    val found = report.transactions.filter { row ->
        needle.isEmpty() || listOfNotNull(row.merchant, row.description, row.category).any { it.contains(needle, true) }
    }
    val emptyText = stringResource(R.string.transactions_empty)
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        // What is typed is the view model's searchQuery, which ReportContent collects; the ✕ button clears it.
        item { OutlinedTextField(query, { viewModel.searchQuery.value = it }, Modifier.fillMaxWidth(), label = { Text(ReportTab.Search.title) }) }
        // An empty needle becomes null, so no clear chip shows for a blank query.
        transactionItems(needle.ifEmpty { null }, found, onClear, onSelect, emptyText)
    }
}

// The contents of the cards in ReportScreens.kt.

fun LazyListScope.overviewItems(payload: ReportPayload) {
    item { HeroSummaryCard(payload) }
    item { SummaryStatsRow(payload) }
    item { ProvidersCard(payload) }
    item { NoticeCard(payload) }
}

fun LazyListScope.analysisItems(analysis: ReportAnalysis?, payload: ReportPayload) {
    // Without an analysis, no insight items are added.
    if (analysis == null) return
    addNonEmptySection(this, R.string.insights_key_findings, analysis.keyFindings.orEmpty(), "\ud83d\udd0e")
    addNonEmptySection(this, R.string.insights_improvement_ideas, analysis.improvementIdeas.orEmpty(), "\ud83d\udca1")
    addNonEmptySection(this, R.string.insights_next_actions, analysis.nextActions.orEmpty(), "\u2705")
    analysis.savingsEstimate?.let { item { AdvancedSavingsCard(it) } }
    val flags = analysis.riskFlags.orEmpty()
    // Kind 1 draws the risk flags; kind 0 is the recurring merchants list.
    if (flags.isNotEmpty()) item { creditInsightsLambda(1, flags).invoke() }
}

fun LazyListScope.transactionItems(
    filter: String?,
    transactions: List<TransactionRow>,
    onClearFilter: () -> Unit,
    onTransactionClick: (TransactionRow) -> Unit,
    emptyText: String,
) {
    // The clear chip shows only while a filter is set.
    if (filter != null) {
        item {
            TextButton(onClick = onClearFilter) { Text("\u2715 $filter") }
        }
    }
    // The empty text is the only row when there are no transactions; items() then adds nothing.
    if (transactions.isEmpty()) {
        item { Text(emptyText, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant) }
    }
    items(transactions) { row ->
        Row(
            Modifier.fillMaxWidth().clickable { onTransactionClick(row) }.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                // Falls back to the description, then to an empty line.
                Text(row.merchant ?: row.description ?: "", style = MaterialTheme.typography.bodyMedium)
                Text(
                    listOfNotNull(row.date, row.category, row.cardLast4).joinToString(" \u00b7 "),
                    style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            Text(formatShekels(row.amount), fontWeight = FontWeight.SemiBold)
        }
    }
}

@Composable
fun HeroSummaryContent(payload: ReportPayload) {
    ReportSectionContent(payload, 1).invoke()
}

@Composable
fun StatTileContent(title: String, value: String, caption: String) {
    Column(Modifier.padding(12.dp)) {
        Text(title, style = MaterialTheme.typography.labelMedium)
        Text(value, style = MaterialTheme.typography.titleLarge)
        Text(caption, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

@Composable
fun NoticeContent(payload: ReportPayload) {
    ReportSectionContent(payload, 4).invoke()
}

@Composable
fun NotesContent(notes: List<String>) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        notes.forEach { Text("\u2022 $it", style = MaterialTheme.typography.bodyMedium) }
    }
}

@Composable
fun HighlightsContent(highlights: List<String>) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.section_highlights), style = MaterialTheme.typography.titleMedium)
        highlights.forEach { Text(it, style = MaterialTheme.typography.bodyMedium) }
    }
}

@Composable
fun InfoBannerContent(text: String) {
    Text(text, Modifier.padding(12.dp), color = MaterialTheme.colorScheme.onSecondaryContainer)
}

@Composable
fun SectionCardContent(title: String, content: @Composable () -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        content()
    }
}

@Composable
fun GroupSectionContent(rows: List<GroupRow>, title: String, index: Int) {
    // An empty title falls back to the top merchants heading; the list gets no empty text.
    GroupListCard(title.ifEmpty { stringResource(R.string.section_top_merchants) }, "", rows)
}

@Composable
fun EmptyGroupContent(emptyText: String, title: String) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(emptyText, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

@Composable
fun GroupRowsContent(rows: List<GroupRow>, emptyText: String, title: String) {
    // rows must hold at least one row, since maxOf below throws on an empty list.
    val other = stringResource(R.string.label_other)
    // Each bar is the row's share of the largest amount.
    val max = rows.maxOf { it.amount }.coerceAtLeast(0.01)
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        rows.forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                Text(row.label ?: other, Modifier.weight(1f))
                Text(formatShekels(row.amount))
            }
            // With a largest amount of 200, a row of 50 fills a quarter of its bar. The 0.01 floor
            // avoids dividing by zero, and coerceIn turns a negative amount into an empty bar.
            LinearProgressIndicator(progress = { (row.amount / max).coerceIn(0.0, 1.0).toFloat() }, modifier = Modifier.fillMaxWidth())
        }
    }
}

@Composable
fun BreakdownContent(rows: ArrayList<GroupRow>) {
    GroupRowsContent(rows, "", stringResource(R.string.section_categories))
}

@Composable
fun ProvidersContent(slices: List<ChartSlice>, payload: ReportPayload) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.section_providers), style = MaterialTheme.typography.titleMedium)
        slices.forEach { slice ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(10.dp).background(slice.color))
                Spacer(Modifier.width(8.dp))
                Text(slice.label, Modifier.weight(1f))
                Text(formatShekels(slice.value))
            }
        }
    }
}

@Composable
fun MonthlyTrendContent(payload: ReportPayload) {
    ReportSectionContent(payload, 2).invoke()
}

@Composable
fun ComparisonContent(current: Double, previous: Double, subtitle: String, color: Color, title: String) {
    // The change is against the previous amount; with no previous spending there is no percentage.
    val change = if (previous > 0.0) Math.round((current - previous) / previous * 100) else null
    Column(Modifier.padding(16.dp)) {
        Text("$title \u2192 ${formatShekels(current)}", color = color, style = MaterialTheme.typography.titleMedium)
        Text("$subtitle \u2192 ${formatShekels(previous)}", style = MaterialTheme.typography.bodySmall)
        // 120 against 100 gives "+20%"; 80 against 100 gives "-20%", its minus sign coming from
        // the number itself. Zero change shows "0%".
        if (change != null) Text((if (change > 0) "+" else "") + change + "%", color = color)
    }
}

@Composable
fun FixedVsVariableContent(fixedShare: Float, payload: ReportPayload) {
    FixedVsNonFixedContent(fixedShare, payload).invoke()
}

@Composable
fun SavingsContent(payload: ReportPayload) {
    ReportSectionContent(payload, 0).invoke()
}

@Composable
fun ClubRecommendationContent(recommendation: ClubRecommendation, context: Context) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(recommendation.clubName, style = MaterialTheme.typography.titleMedium)
        Text(recommendation.providerLabel, style = MaterialTheme.typography.bodySmall)
        Text(stringResource(R.string.report_savings_monthly_line, formatShekels(recommendation.estimatedMonthlySavings)))
        recommendation.recommendedAction?.let { Text(it) }
        val url = recommendation.url
        // The link button shows only for a non-blank url.
        if (!url.isNullOrBlank()) {
            TextButton(onClick = { openUrl(context, url) }) { Text(url) }
        }
    }
}

@Composable
fun CardBenefitContent(benefit: CardBenefit, fromPortal: Boolean, hasSavings: Boolean, context: Context) {
    BenefitItemContent(benefit, fromPortal, hasSavings, context)(currentComposer, 0)
}

@Composable
fun CardBenefitsSummaryContent(payload: ReportPayload, summaries: List<CardBenefitSummary>, hasSavings: Boolean) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        summaries.forEach {
            Text("${it.providerLabel}: ${formatShekels(it.estimatedMonthlySavings)}", color = MaterialTheme.colorScheme.onPrimary)
        }
    }
}

@Composable
fun CardBenefitSummaryContent(summary: CardBenefitSummary, hasSavings: Boolean) {
    // Kind 2 draws one card's benefit summary.
    CardBenefitContent(2, summary, hasSavings).invoke()
}

fun LazyListScope.benefitItems(
    summaries: List<CardBenefitSummary>,
    benefits: List<CardBenefit>,
    recommendations: List<ClubRecommendation>,
    payload: ReportPayload,
) {
    // The summary card shows only when there are summaries; the lists below add nothing when
    // empty.
    if (summaries.isNotEmpty()) item { CardBenefitsSummaryCard(payload) }
    // Kind 1 draws summaries, kind 2 benefits, kind 0 club recommendations.
    items(summaries.size, itemContent = ListItemRenderer(1, summaries) as @Composable LazyItemScope.(Int) -> Unit)
    items(benefits.size, itemContent = ListItemRenderer(2, benefits) as @Composable LazyItemScope.(Int) -> Unit)
    items(recommendations.size, itemContent = ListItemRenderer(0, recommendations) as @Composable LazyItemScope.(Int) -> Unit)
}

fun LazyListScope.suggestionItems(suggestions: List<Suggestion>, context: Context, viewModel: AnalysisViewModel) {
    // The contact button opens the suggestion's web, tel or mailto link.
    items(suggestions.size) { ItemContent(suggestions, context, viewModel)(this, it) }
}

@Composable
fun AddSuggestionTitle() {
    Text(stringResource(R.string.report_opportunity_fallback_label))
}

@Composable
fun AddSuggestionForm(
    title: MutableState<String>,
    details: MutableState<String>,
    category: MutableState<String?>,
    amountText: MutableState<String>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(title.value, { title.value = it })
        OutlinedTextField(details.value, { details.value = it })
        OutlinedTextField(amountText.value, { amountText.value = it })
    }
}

fun LazyListScope.uncategorizedItems(
    uncategorized: List<TransactionRow>,
    onDone: () -> Unit,
    categories: List<String>,
    viewModel: AnalysisViewModel,
    onTransactionClick: (TransactionRow) -> Unit,
    dismissed: MutableState<Set<String>>,
) {
    // With nothing left to sort, only a Done button shows.
    if (uncategorized.isEmpty()) {
        item { TextButton(onClick = onDone) { Text(stringResource(R.string.action_done)) } }
    }
    items(uncategorized) { row ->
        // Picking a category moves the row off this list.
        TransactionCard(row, categories, { dismissed.value = dismissed.value + (row.id ?: "") }) { onTransactionClick(row) }
    }
}

@Composable
fun ReviewCandidatesContent(
    candidates: ArrayList<TransactionRow>,
    onConfirm: (TransactionRow) -> Unit,
    onReject: (TransactionRow) -> Unit,
    onEdit: (TransactionRow) -> Unit,
) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        candidates.forEach { row ->
            Text("${row.merchant ?: row.description ?: ""} \u00b7 ${formatShekels(row.amount)}")
            Row {
                TextButton(onClick = { onConfirm(row) }) { Text(stringResource(R.string.action_done)) }
                // The edit button shows the row's current category, or "Other" when it has none.
                TextButton(onClick = { onEdit(row) }) { Text(row.category ?: stringResource(R.string.label_other)) }
                TextButton(onClick = { onReject(row) }) { Text(stringResource(R.string.action_cancel)) }
            }
        }
    }
}

fun LazyListScope.actionItems(
    banks: List<String>,
    openItems: List<ActionItem>,
    payload: ReportPayload,
    viewModel: AnalysisViewModel,
    dismissed: MutableState<Set<String>>,
) {
    items(openItems) { item ->
        val editing = remember { mutableStateOf(false) }
        // The id is recorded in dismissed before the view model call, so the row leaves the list
        // without waiting for the update.
        ActionItemContent(item, viewModel::applyActionItem, { editing.value = true }) {
            dismissed.value = dismissed.value + it.id
            viewModel.dismissActionItem(it)
        }
        if (editing.value) EditActionItemDialog(item, viewModel) { editing.value = false }
    }
}

@Composable
fun MerchantContent(merchants: List<GroupRow>, onSelect: (GroupRow) -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.section_top_merchants), style = MaterialTheme.typography.titleMedium)
        merchants.forEach { row ->
            Row(Modifier.fillMaxWidth().clickable { onSelect(row) }) {
                Text(row.label ?: stringResource(R.string.label_other), Modifier.weight(1f))
                Text(formatShekels(row.amount))
            }
        }
    }
}

fun LazyListScope.insightItems(payload: ReportPayload, onSelect: (String) -> Unit) {
    // Choosing a merchant hands its name on, for a search of its transactions.
    if (payload.topMerchants.isNotEmpty()) item { MerchantCard(payload.topMerchants) { onSelect(it.label ?: "") } }
    analysisItems(payload.analysis, payload)
}

/** A list's section heading, in compiled form. */
fun SectionHeader(label: String, composer: Composer, changed: Int) = composer.compose {
    Text(label, style = MaterialTheme.typography.titleLarge)
}

/** SectionCard in compiled form, its content a composable lambda. */
@Suppress("UNCHECKED_CAST")
fun SectionCard(title: String, content: Any, composer: Composer, changed: Int) =
    composer.compose { SectionCard(title, content as @Composable () -> Unit) }

/** One side of the fixed / non-fixed card: its monthly and whole-period amounts. */
@Composable
fun StatCard(modifier: Modifier, accent: Color, label: String, sublabel: String, monthly: Double, total: Double) {
    Surface(modifier, shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surface, tonalElevation = 1.dp) {
        // The accent colour is passed on as its packed value, widened to a Long.
        PriceRow(monthly, total, sublabel, accent.value.toLong(), label)(currentComposer, 0)
    }
}

// The sections ReportSectionItem draws, in compiled form.

fun ReportOverviewSection(report: ReportPayload, composer: Composer, changed: Int) = composer.compose {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        HeroSummaryCard(report)
        SummaryStatsRow(report)
    }
}

fun ImprovementsSection(report: ReportPayload, composer: Composer, changed: Int) = composer.compose {
    // Kind 3 of ReportSectionContent draws the improvement list.
    SectionCard(stringResource(R.string.report_saving_opportunities_title)) { ReportSectionContent(report, 3).invoke() }
}

/** A JSON row's text field [key], or null when it is missing or not a string. */
private fun JsonElement.text(key: String): String? = ((this as? JsonObject)?.get(key) as? JsonPrimitive)?.contentOrNull

/** A JSON row's number field [key], or null when it is missing or not a number. */
private fun JsonElement.number(key: String): Double? = ((this as? JsonObject)?.get(key) as? JsonPrimitive)?.doubleOrNull

/** Rows the report flags (duplicates, recurring charges, fees): merchant, then date and amount, or a recurring charge's monthly estimate. */
fun FlaggedTransactionsSection(
    title: String, emoji: String, rows: List<JsonElement>, composer: Composer, changed: Int, actions: @Composable (JsonElement) -> Unit = {},
) = composer.compose {
    // An empty list draws nothing, not even the title.
    if (rows.isNotEmpty()) {
        SectionCard("$emoji $title") {
            rows.forEach { row ->
                val amount = row.number("amount")
                val monthly = row.number("estimatedMonthly")
                Row(Modifier.fillMaxWidth()) {
                    // The merchant comes first, then the label, then the unknown-merchant text.
                    Text(row.text("merchant") ?: row.text("label") ?: stringResource(R.string.report_unknown_merchant), Modifier.weight(1f))
                    // Missing parts are skipped, so a row with only a monthly estimate shows just
                    // that.
                    Text(listOfNotNull(row.text("date"), amount?.let { formatShekels(it) },
                        monthly?.let { stringResource(R.string.amount_per_month, formatShekels(it)) }).joinToString(" \u00b7 "))
                }
                // By default a row has no actions; only InsightsSection passes alert actions.
                actions(row)
            }
        }
    }
}

/** A charge alert's actions: it closes as a real charge, a duplicate or dismissed, and its card filters the Transactions tab. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun AlertActions(alert: JsonElement, viewModel: AnalysisViewModel, handled: MutableState<Any?>, tab: MutableState<ReportTab>) {
    FlowRow {
        // The index is the handler's kind: 0 real charge, 1 duplicate, 2 dismiss. Reordering this
        // list changes what each button does.
        listOf(R.string.action_real_charge, R.string.action_duplicate, R.string.action_dismiss).forEachIndexed { kind, label ->
            TextButton({ AlertActionHandler(viewModel, handled, kind)(alert.text("id").orEmpty()) }) { Text(stringResource(label)) }
        }
        // The card button shows only when the alert names a card; kind 3 writes the tab state
        // rather than the handled set.
        alert.text("cardLast4")?.let { last4 ->
            TextButton({ AlertActionHandler(viewModel, tab as MutableState<Any?>, 3)(last4) }) { Text("\ud83d\udcb3 $last4") }
        }
    }
}

fun ReportTrendsSection(report: ReportPayload, composer: Composer, changed: Int) = composer.compose { MonthlyTrendCard(report) }

fun ReportInsightsSection(report: ReportPayload, composer: Composer, changed: Int) = composer.compose {
    val analysis = report.analysis
    // Headline first, then summary; a missing one is dropped, and with neither, nothing is drawn.
    val lines = listOfNotNull(analysis?.headline, analysis?.summary)
    if (lines.isNotEmpty()) HighlightsCard(lines)
}

fun ReportCardsSection(report: ReportPayload, composer: Composer, changed: Int) = composer.compose {
    // The card benefits found for the report's merchants, one card each.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) { report.cardBenefits.forEach { CardBenefitCard(it) } }
}

fun ReportNotesSection(report: ReportPayload, composer: Composer, changed: Int) = composer.compose {
    // The notes are the analysis's data-quality lines; without an analysis there are none.
    val notes = report.analysis?.dataQuality.orEmpty()
    if (notes.isNotEmpty()) NotesCard(notes)
}

fun RecurringChargesSection(rows: List<JsonElement>, composer: Composer, changed: Int) = composer.compose {
    if (rows.isNotEmpty()) SectionCard(stringResource(R.string.section_recurring_merchants), creditInsightsLambda(0, rows))
}

fun CategoryChangesSection(rows: List<GroupRow>, composer: Composer, changed: Int) = composer.compose {
    val other = stringResource(R.string.label_other)
    SectionCard(stringResource(R.string.section_categories)) {
        rows.forEach { row ->
            val delta = row.deltaAmount ?: 0.0
            Row(Modifier.fillMaxWidth()) {
                Text(row.label ?: other, Modifier.weight(1f))
                Text((if (delta > 0) "+" else "") + formatShekels(delta))
            }
        }
    }
}

/** One advanced-analysis risk flag: CreditReportLambda's flag body (kind 7). */
@Composable
fun riskFlagChipLambda(flag: AdvancedRiskFlag) = CreditReportLambda(7, flag).invoke()
