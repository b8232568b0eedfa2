/*
 * Builds the Compose screens of a spending report from a ReportPayload. ReportScreen collects the
 * view model's generate state and hands the report, the saved tab, the chosen transaction, a
 * snackbar host and a coroutine scope to a Scaffold with top and bottom bars. Each tab fills a
 * LazyColumn through a LazyListScope extension, and most cards wrap a separate content composable
 * in a rounded Surface. Some tabs keep a remembered set of dismissed ids so hidden rows drop out
 * on the next recomposition. Plain helpers normalize merchant names, build transaction keys,
 * format shekel amounts and open links, falling back from a custom tab to a browser intent.
 */
@file:JvmName("ReportScreens")

package app.credit.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import chart.ChartSlice
import chart.chartColors
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import app.viewmodel.AnalysisViewModel
import app.viewmodel.addSuggestion
import kotlinx.coroutines.launch
import widgets.compose
import work.shulman.credit.R
import app.viewmodel.AppViewModelFactory
import work.shulman.credit.CreditApp
import work.shulman.credit.data.AdvancedSavingsEstimate
import work.shulman.credit.data.CardBenefit
import work.shulman.credit.data.CardBenefitSummary
import work.shulman.credit.data.ClubRecommendation
import work.shulman.credit.data.GroupRow
import work.shulman.credit.data.ReportPayload
import work.shulman.credit.data.Suggestion
import work.shulman.credit.data.TransactionRow
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

@JvmField
val bankKeywords = setOf("hapoalim", "leumi", "mizrahi", "beinleumi")

@Composable
fun ReportScreen(
    viewModel: AnalysisViewModel,
    windowInfo: androidx.compose.material3.adaptive.WindowAdaptiveInfo,
    onNewReport: () -> Unit,
    onReconfigure: () -> Unit,
    onBack: () -> Unit,
    onHistory: () -> Unit,
    onReview: () -> Unit,
) {
    // collectAsState subscribes to the view model's state, so this screen recomposes each time a
    // new generate state is published.
    val state = viewModel.generateState.collectAsState()
    val report = state.value.report
    // Only the selected tab survives configuration changes; the selected transaction is reset
    // whenever the screen is recreated.
    val selectedTab = rememberSaveable { mutableStateOf(ReportTab.Overview) }
    val selectedCard = remember { mutableStateOf<TransactionRow?>(null) }
    // The snackbar host state is created once per composition and shared by the Scaffold's host
    // and the report content, which also receives the coroutine scope.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // These three strings are resolved during composition and passed down to the content as plain
    // text.
    val titleText = stringResource(2131623992)
    val subtitleText = stringResource(2131624079)
    val actionText = stringResource(2131624078)

    // With enabled = false this handler does not intercept back presses, so system back goes to
    // the next registered handler instead of this reset path.
    BackHandler(enabled = false) {
        viewModel.reset()
        onReconfigure()
    }

    // LocalContext is read here, inside composition, and shared with the top bar.
    val context = LocalContext.current
    // ReportContent builds the body from the shared state holders. It is invoked with the
    // Scaffold's padding so the tab body sits between the top and bottom bars.
    Scaffold(
        topBar = { ReportTopBar(report, viewModel, onReconfigure, onNewReport, context, onHistory, onReview) },
        bottomBar = { ReportBottomBar(selectedTab) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        ReportContent(
            report,
            state,
            viewModel,
            selectedTab,
            onBack,
            selectedCard,
            scope,
            actionText,
            subtitleText,
            titleText,
            snackbarHostState
        ).invoke(padding, currentComposer, 0)
    }
}

@Composable
fun NotesCard(notes: List<String>) {
    // The notes card uses the style that most cards here share: 16dp corners, the surface color,
    // 1dp tonal elevation and a 1dp outlineVariant border.
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        NotesContent(notes)
    }
}

/**
 * The lazy list's items come from overviewItems on the payload, with 16dp padding around them and
 * 16dp between them.
 */
@Composable
fun OverviewTab(payload: ReportPayload) {
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        overviewItems(payload)
    }
}

/**
 * The caller supplies the modifier, so the card can be given a weight or width inside a row. The
 * current and previous figures are passed to ComparisonContent to draw.
 */
@Composable
fun ComparisonCard(
    modifier: Modifier,
    color: Color,
    title: String,
    subtitle: String,
    current: Double,
    previous: Double,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 0.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        ComparisonContent(current, previous, subtitle, color, title)
    }
}

@Composable
fun SuggestionCard(
    suggestion: Suggestion,
    onFeedback: (String, String) -> Unit,
    onAccept: () -> Unit,
    onDismiss: () -> Unit,
    onDone: () -> Unit,
) {
    // Only the exact sources "llm" and "rule" get their own icon and label. Any other value falls
    // through to the third label.
    val sourceLabel = when (suggestion.source) {
        "llm" -> "\ud83d\udca1 " + stringResource(2131624356)
        "rule" -> "\u2699 " + stringResource(2131624357)
        else -> "\ud83d\udcdd " + stringResource(2131624358)
    }
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        // The six-argument SuggestionCard call returns a block that is called immediately to draw
        // the card body.
        SuggestionCard(sourceLabel, suggestion, onFeedback, onAccept, onDismiss, onDone)()
    }
}

@Composable
fun SuggestionsTab(payload: ReportPayload, viewModel: AnalysisViewModel) {
    // Only the payload's open suggestions are listed.
    val openSuggestions = payload.openSuggestions
    // Plain remember, not rememberSaveable, so an open dialog closes if the screen is recreated.
    val showAddDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    Box(Modifier.fillMaxSize()) {
        // Extra bottom padding keeps the last card clear of the floating button.
        LazyColumn(
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 88.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The suggestion items receive the context and the view model along with the rows.
            suggestionItems(openSuggestions, context, viewModel)
        }
        // The button floats over the list at the bottom end. The list's 88dp bottom padding is
        // sized to clear it.
        FloatingActionButton(
            onClick = { showAddDialog.value = true },
            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
        ) {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    }
    // The dialog is composed only while the flag is set. Confirm launches addSuggestion in
    // viewModelScope, so the work is not tied to this composition. The flag is then cleared at
    // once, without waiting for the launch to finish.
    if (showAddDialog.value) {
        AddSuggestionDialog(
            onDismiss = { showAddDialog.value = false },
            onConfirm = { title, details, category, amountText ->
                viewModel.viewModelScope.launch { viewModel.addSuggestion(title, details, category, amountText, viewModel.answered(null)) }
                showAddDialog.value = false
            },
        )
    }
}

@Composable
fun TransactionsTab(
    payload: ReportPayload,
    onTransactionClick: (TransactionRow) -> Unit,
    cardFilter: String?,
    onClearFilter: () -> Unit,
) {
    // Resolved here and passed to transactionItems as the text for an empty list.
    val emptyText = stringResource(2131624371)
    // The filter needs an exact match on cardLast4, and a null or blank filter shows every row.
    // For example, filter "1234" keeps only rows whose cardLast4 is "1234" and drops rows where it
    // is null.
    val transactions = if (!cardFilter.isNullOrBlank()) {
        payload.transactions.filter { it.cardLast4 == cardFilter }
    } else {
        payload.transactions
    }
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // transactionItems receives the active filter and onClearFilter along with the filtered
        // rows.
        transactionItems(cardFilter, transactions, onClearFilter, onTransactionClick, emptyText)
    }
}

/**
 * Every step runs inside runCatching, so errors never propagate. An unparseable url does nothing,
 * a failing custom tab falls back to a plain view intent, and a failing fallback is ignored as
 * well.
 */
fun openUrl(context: Context, url: String) {
    val uri = runCatching { Uri.parse(url) }.getOrNull()
    if (uri != null) {
        val result = runCatching {
            // setShowTitle shows the page title in the tab's toolbar. The builder's
            // startAnimationBundle is passed as the activity options.
            val customTabs = CustomTabsIntent.Builder().setShowTitle(true).build()
            val intent = customTabs.intent
            intent.data = uri
            context.startActivity(intent, customTabs.startAnimationBundle)
        }
        // Fall back to a plain browser intent when custom tabs are unavailable.
        if (result.isFailure) {
            runCatching {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // FLAG_ACTIVITY_NEW_TASK lets the fallback start from a non-activity context. The
                // custom-tab path does not add this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }
}

/**
 * An empty row list adds no item at all, so no section appears with only a title. Otherwise the
 * whole section becomes one lazy item, and its index is passed to the content.
 */
fun LazyListScope.groupSection(index: Int, rows: List<GroupRow>, title: String) {
    if (rows.isEmpty()) {
        return
    }
    item { GroupSectionContent(rows, title, index) }
}

/**
 * Blank input returns right away. Otherwise the name is lowercased, every character that is not a
 * letter, digit or whitespace becomes a space, the whole words ltd, inc, com, co and www are
 * removed, and runs of whitespace collapse. For example, "Shop-Corner Co. Ltd" becomes "shop
 * corner co  ltd", then "shop corner    ", then "shop corner".
 */
fun normalizeMerchant(name: String): String {
    if (name.isBlank()) {
        return ""
    }
    val lower = name.lowercase(Locale.ROOT)
    val builder = StringBuilder(lower.length)
    for (c in lower) {
        // Character.isLetterOrDigit accepts letters of any script, so non-Latin merchant names
        // keep their text.
        builder.append(if (Character.isLetterOrDigit(c) || c.isWhitespace()) c else ' ')
    }
    val cleaned = builder.toString()
    // The \b boundaries only match whole words, so "company" and "cotton" are left as they are.
    val withoutSuffixes = Regex("\\b(ltd|inc|com|co|www)\\b").replace(cleaned, " ")
    var normalized = Regex("\\s+").replace(withoutSuffixes, " ").trim().toString()
    // The result is cut to its first 42 characters after trimming.
    if (normalized.length > 42) {
        normalized = normalized.substring(0, 42)
    }
    return normalized
}

/**
 * Builds a key from the prefix, date, amount, provider and card, joined by colons.
 */
fun transactionKey(txn: TransactionRow, prefix: String): String {
    // purchaseDate is preferred over date. Only the first 10 characters are kept and dashes are
    // removed, so a "YYYY-MM-DDThh:mm" value becomes "YYYYMMDD".
    val date = (txn.purchaseDate ?: txn.date ?: "").take(10).replace("-", "")
    // Math.round is applied to cents, giving two decimals: 12.345 becomes round(1234.5) = 1235,
    // which is 12.35. Halves round up, so -12.345 becomes -1234, which is -12.34. The value prints
    // as a Double, so 12 appears as "12.0".
    val amount = Math.round(txn.amount * 100) / 100.0
    val provider = txn.provider ?: ""
    // A blank cardLast4 counts as missing and falls back to account, then to an empty part.
    val card = txn.cardLast4?.takeIf { !it.isBlank() } ?: txn.account ?: ""
    return "$prefix:$date:$amount:$provider:$card"
}

/**
 * The currency is fixed to ILS, while symbol placement and grouping follow the default locale. A
 * new NumberFormat is built on each call.
 */
fun formatShekels(amount: Double): String {
    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
    format.currency = Currency.getInstance("ILS")
    // No fraction digits are shown. NumberFormat's default half-even rounding turns 1234.5 into
    // 1,234 and 1235.5 into 1,236.
    format.maximumFractionDigits = 0
    return format.format(amount)
}

@Composable
fun ReviewCandidatesCard(
    candidates: ArrayList<TransactionRow>,
    onConfirm: (TransactionRow) -> Unit,
    onReject: (TransactionRow) -> Unit,
    onEdit: (TransactionRow) -> Unit,
) {
    // The card only adds the frame. ReviewCandidatesContent draws the rows and wires the confirm,
    // reject and edit callbacks for each candidate.
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        ReviewCandidatesContent(candidates, onConfirm, onReject, onEdit)
    }
}

@Composable
fun AddSuggestionDialog(
    onDismiss: () -> Unit,
    onConfirm: (String, String, String?, String) -> Unit,
) {
    // All four field states are remembered inside the dialog. The dialog leaves composition when
    // it closes, so each new opening starts with empty fields and no category.
    val title = remember { mutableStateOf("") }
    val details = remember { mutableStateOf("") }
    val category = remember { mutableStateOf<String?>(null) }
    val amountText = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ReportScreenLambda(onConfirm, title, details, category, amountText, 1).invoke(currentComposer, 0) },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
        title = { AddSuggestionTitle() },
        text = { AddSuggestionForm(title, details, category, amountText) },
    )
}

@Composable
fun CardBenefitCard(benefit: CardBenefit) {
    val context = LocalContext.current
    // Savings count only when strictly above zero.
    val hasSavings = benefit.estimatedSavings > 0.0
    // Only the exact source "portal" counts as portal-sourced.
    val fromPortal = benefit.source == "portal"
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        CardBenefitContent(benefit, fromPortal, hasSavings, context)
    }
}

@Composable
fun CardBenefitsSummaryCard(payload: ReportPayload) {
    val summaries = payload.cardBenefitSummary
    // hasSavings is true when at least one summary is above zero. An empty list gives false.
    val hasSavings = summaries.any { it.estimatedSavings > 0.0 }
    // The summary card stands out from the outlined cards: it uses the primary color and 4dp
    // elevation, with no border.
    Surface(
        shape = RoundedCornerShape(20.dp),
        color = MaterialTheme.colorScheme.primary,
        tonalElevation = 4.dp,
    ) {
        CardBenefitsSummaryContent(payload, summaries, hasSavings)
    }
}

@Composable
fun BenefitsTab(payload: ReportPayload) {
    val benefits = payload.cardBenefits
    val summaries = payload.cardBenefitSummary
    val recommendations = payload.clubRecommendations
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Summaries, benefits and club recommendations are passed separately to benefitItems,
        // along with the payload.
        benefitItems(summaries, benefits, recommendations, payload)
    }
}

@Composable
fun CardBenefitSummaryCard(summary: CardBenefitSummary) {
    val hasSavings = summary.estimatedSavings > 0.0
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        CardBenefitSummaryContent(summary, hasSavings)
    }
}

@Composable
fun TransactionCard(
    row: TransactionRow,
    categories: List<String>,
    onCategorySelected: (String) -> Unit,
    onClick: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        TransactionRowContent(row, categories, onClick, onCategorySelected)
    }
}

@Composable
fun UncategorizedTab(
    payload: ReportPayload,
    onTransactionClick: (TransactionRow) -> Unit,
    onDone: () -> Unit,
) {
    // The dismissed ids are remembered locally, so they are lost when this tab leaves composition.
    val dismissed = remember { mutableStateOf(emptySet<String>()) }
    val transactions = payload.transactions
    val dismissedIds = dismissed.value
    // The list is recomputed only when the transactions list or the dismissed set changes. Rows
    // count as uncategorized when their category is null or "Other", and they are sorted with the
    // largest amount first.
    val uncategorized = remember(transactions, dismissedIds) {
        payload.transactions
            .filter { (it.category ?: "Other") == "Other" }
            .filter { !dismissed.value.contains(it.id ?: "") }
            .sortedByDescending { it.amount }
    }
    // These nine labels, in this fixed order, are the category choices handed to every row.
    val categories = listOf(
        stringResource(2131624087),
        stringResource(2131624092),
        stringResource(2131624088),
        stringResource(2131624093),
        stringResource(2131624094),
        stringResource(2131624095),
        stringResource(2131624089),
        stringResource(2131624086),
        stringResource(2131624090),
    )
    // The application must be a CreditApp, otherwise this cast throws. The view model is obtained
    // from the current ViewModelStoreOwner through AppViewModelFactory.
    val app = LocalContext.current.applicationContext as CreditApp
    val analysisViewModel: AnalysisViewModel = viewModel(factory = AppViewModelFactory(app))
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The dismissed state holder is passed in, so the items can hide rows by adding their ids.
        uncategorizedItems(uncategorized, onDone, categories, analysisViewModel, onTransactionClick, dismissed)
    }
}

@Composable
fun BreakdownCard(rows: ArrayList<GroupRow>) {
    Surface(
        shape = RoundedCornerShape(20.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        BreakdownContent(rows)
    }
}

@Composable
fun SectionCard(title: String, content: @Composable () -> Unit) {
    // SectionCardContent draws the title and then the caller's content slot inside the card.
    Surface(
        shape = RoundedCornerShape(20.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        SectionCardContent(title, content)
    }
}

@Composable
fun InfoBanner(text: String) {
    // The banner has no border and uses the secondary container color, which sets it apart from
    // the outlined cards.
    Surface(
        shape = RoundedCornerShape(14.dp),
        color = MaterialTheme.colorScheme.secondaryContainer,
        tonalElevation = 0.dp,
    ) {
        InfoBannerContent(text)
    }
}

@Composable
fun ClubRecommendationCard(recommendation: ClubRecommendation) {
    val context = LocalContext.current
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        ClubRecommendationContent(recommendation, context)
    }
}

@Composable
fun SavingsCard(payload: ReportPayload) {
    Surface(
        shape = RoundedCornerShape(20.dp),
        color = MaterialTheme.colorScheme.secondaryContainer,
        tonalElevation = 2.dp,
    ) {
        SavingsContent(payload)
    }
}

@Composable
fun HighlightsCard(highlights: List<String>) {
    Surface(
        shape = RoundedCornerShape(20.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        HighlightsContent(highlights)
    }
}

@Composable
fun FixedVsVariableCard(payload: ReportPayload) {
    val total = payload.nonFixedMonthly + payload.fixedMonthly
    // Avoid dividing by zero when there is no spending at all.
    val safeTotal = if (total < 0.01) 0.01 else total
    // For example, fixed 3000 and non-fixed 1000 give a total of 4000 and a share of 0.75. A
    // negative total is also floored to 0.01, and coerceIn keeps the share between 0 and 1.
    val fixedShare = (payload.fixedMonthly / safeTotal).coerceIn(0.0, 1.0).toFloat()
    Surface(
        shape = RoundedCornerShape(20.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        FixedVsVariableContent(fixedShare, payload)
    }
}

@Composable
fun HeroSummaryCard(payload: ReportPayload) {
    Surface(
        shape = RoundedCornerShape(20.dp),
        color = MaterialTheme.colorScheme.primary,
        tonalElevation = 4.dp,
    ) {
        HeroSummaryContent(payload)
    }
}

@Composable
fun AnalysisTab(payload: ReportPayload, viewModel: AnalysisViewModel) {
    val analysis = payload.analysis
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        analysisItems(analysis, payload)
    }
}

@Composable
fun ActionItemsTab(payload: ReportPayload, banks: List<String>, viewModel: AnalysisViewModel) {
    val dismissed = remember { mutableStateOf(emptySet<String>()) }
    // The status must still equal "open" even though the list is the payload's open items. Ids
    // dismissed on this screen are also skipped.
    val openItems = payload.openActionItems.filter {
        !dismissed.value.contains(it.id) && it.status == "open"
    }
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        actionItems(banks, openItems, payload, viewModel, dismissed)
    }
}

@Composable
fun GroupListCard(title: String, emptyText: String, rows: List<GroupRow>) {
    // An empty row list draws EmptyGroupContent and returns early, so GroupRowsContent only ever
    // receives rows.
    if (rows.isEmpty()) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 1.dp,
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
        ) {
            EmptyGroupContent(emptyText, title)
        }
        return
    }
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        GroupRowsContent(rows, emptyText, title)
    }
}

@Composable
fun StatTile(modifier: Modifier, title: String, value: String, caption: String) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        StatTileContent(title, value, caption)
    }
}

@Composable
fun SummaryStatsRow(payload: ReportPayload) {
    // Draws two rows of two tiles. Weight 1f gives each tile half the row's width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        StatTile(
            Modifier.weight(1f),
            stringResource(2131624248),
            formatShekels(payload.averageMonthly),
            stringResource(2131624250, payload.monthly.size),
        )
        StatTile(
            Modifier.weight(1f),
            stringResource(2131624254),
            payload.transactionCount.toString(),
            stringResource(2131624249),
        )
    }
    Spacer(Modifier.height(8.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val peakMonth = payload.peakMonth
        StatTile(
            Modifier.weight(1f),
            stringResource(2131624251),
            if (peakMonth != null) formatShekels(peakMonth.total) else "\u2014",
            payload.peakMonth?.month ?: "",
        )
        StatTile(
            Modifier.weight(1f),
            stringResource(2131624252),
            payload.recurring.size.toString(),
            stringResource(2131624253),
        )
    }
}

@Composable
fun MonthlyTrendCard(payload: ReportPayload) {
    // With no monthly data, nothing is drawn, not even an empty card.
    if (payload.monthly.isEmpty()) {
        return
    }
    Surface(
        shape = RoundedCornerShape(20.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        MonthlyTrendContent(payload)
    }
}

@Composable
fun MerchantCard(merchants: List<GroupRow>, onSelect: (GroupRow) -> Unit) {
    Surface(
        shape = RoundedCornerShape(20.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        MerchantContent(merchants, onSelect)
    }
}

@Composable
fun InsightsTab(payload: ReportPayload, onSelect: (String) -> Unit) {
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // insightItems gets onSelect, which takes a String rather than a GroupRow.
        insightItems(payload, onSelect)
    }
}

@Composable
fun ProvidersCard(payload: ReportPayload) {
    val otherLabel = stringResource(2131624172)
    // Colors are assigned by index before zero and negative rows are filtered out, so each
    // provider keeps the color of its original position. The modulo wraps the palette, so index
    // chartColors.size reuses the first color. A null label uses the localized "other" text.
    val slices = payload.providers
        .mapIndexed { index, row ->
            ChartSlice(row.label ?: otherLabel, row.amount, chartColors[index % chartColors.size])
        }
        .filter { it.value > 0.0 }
    // When no slice has a positive value, the card is not drawn.
    if (slices.isEmpty()) {
        return
    }
    Surface(
        shape = RoundedCornerShape(20.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        ProvidersContent(slices, payload)
    }
}

@Composable
fun NoticeCard(payload: ReportPayload) {
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.tertiaryContainer,
    ) {
        NoticeContent(payload)
    }
}

// Sections the report's Java lambdas draw as ReportScreens' members, in compiled form.

fun CategoriesSection(report: ReportPayload, composer: Composer, changed: Int) = composer.compose {
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The categories card is the first item. The items that sections adds for this report
        // follow it.
        item { GroupListCard(stringResource(R.string.section_categories), stringResource(R.string.transactions_empty), report.categories) }
        sections(report, 13, 14, 15)
    }
}

fun ReportDetailsSection(report: ReportPayload, composer: Composer, changed: Int) = composer.compose {
    // The fixed-versus-variable card is drawn only when at least one fixed or non-fixed item was
    // counted.
    if (report.fixedCount + report.nonFixedCount > 0) FixedVsVariableCard(report)
}

fun CardBenefitsSummary(report: ReportPayload, composer: Composer, changed: Int) = composer.compose {
    // The summary card is drawn only when at least one card benefit summary exists.
    if (report.cardBenefitSummary.isNotEmpty()) CardBenefitsSummaryCard(report)
}

/** A section that opens on a click, its content drawn in a column. */
fun TabbedSection(onOpen: () -> Any?, content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int) = composer.compose {
    // The whole column is the click target. The value returned by onOpen is ignored.
    Column(Modifier.fillMaxWidth().clickable { onOpen() }, content = content)
}

/** The club recommendations, one card each. */
fun RecommendationList(recommendations: List<ClubRecommendation>, composer: Composer, changed: Int) = composer.compose {
    // This is a plain Column, not a lazy one, so every recommendation card is composed at once.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) { for (recommendation in recommendations) ClubRecommendationCard(recommendation) }
}

/** The savings entries are saving opportunities, drawn as the report's improvements rows are. */
@Suppress("UNCHECKED_CAST")
fun SavingsSection(entries: ArrayList<*>, composer: Composer, changed: Int) = composer.compose {
    // The cast is unchecked because of erasure, so entries that are not JsonElement values fail
    // only when read. The other fields of the built ReportPayload keep their defaults, so only the
    // improvements list carries data.
    ReportSectionContent(ReportPayload(improvements = entries as List<kotlinx.serialization.json.JsonElement>), 3).invoke()
}
