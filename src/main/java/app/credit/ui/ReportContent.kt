/*
 * Builds a report screen's content inside the given padding. While report is null it shows a
 * centered loading column; once report is set, it shows a top-start box holding the section chosen
 * by tab, plus a category dialog while selectedTransaction holds a row. Layout nodes are emitted
 * straight through the composer with startReusableNode, Updater sets and endNode, so every start
 * must be matched by one endNode in the same branch and in reverse order. The callbacks handed to
 * the sections and the dialog are kept with rememberedValue and rebuilt only when the inputs they
 * are compared against change.
 */
@file:OptIn(InternalComposeApi::class)

package app.credit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.v_2.a as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.r_2.e as maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import G.j0_2.a as LocalColorScheme
import G.L3.a as LocalTypography
import G.G3.b as Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.R8ComposeUiNode as ComposeUiNode
import androidx.compose.ui.unit.dp
import strings.StringResources
import app.ui.components.TransactionCategoryDialog
import app.viewmodel.AnalysisViewModel
import app.viewmodel.GenerateState
import work.shulman.credit.data.GroupRow
import work.shulman.credit.data.ReportPayload
import work.shulman.credit.data.TransactionRow

/**
 * The fields are the values captured by the callbacks built in invoke. report picks loading or
 * content, tab picks the section, and selectedTransaction drives the dialog.
 */
class ReportContent(
    val report: ReportPayload?,
    val state: State<GenerateState>,
    val viewModel: AnalysisViewModel,
    val tab: MutableState<ReportTab>,
    val onTransactionsAction: () -> Unit,
    val selectedTransaction: MutableState<TransactionRow?>,
    val scope: kotlinx.coroutines.CoroutineScope,
    val merchantLabel: String,
    val note: String,
    val currency: String,
    val actions: androidx.compose.material3.SnackbarHostState
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?
    ): Any {
        val padding = p0 as PaddingValues
        val composer = p1 as Composer
        var changed = p2 as Int
        // Bits 1–2 describe padding. When they are 0 the caller gave no information, so
        // composer.changed(padding) adds 4 if padding changed or 2 if it is the same.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(padding)) 4 else 2
        }
        // For example, changed = 0x10 with the same padding becomes 0x12, so the whole body is
        // skipped if the composer is skipping. With changed = 0, the result 0x02 does not match
        // and the body runs.
        if ((changed and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This group opens before the null check. The loading branch closes it after its nodes
            // and the content branch closes it at once, so it wraps only the loading UI.
            composer.startReplaceableGroup(-1074332708)
            if (report == null) {
                // Loading screen: centered spinner above a status line
                val modifier = Modifier.padding(padding).fillMaxSize()
                    .background(composer.consume(LocalColorScheme).background, RectangleShape)
                // Alignment.Center places the loading column in the middle of the padded,
                // full-size box.
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                // The key hash, locals and materialized modifier are read before
                // startReusableNode, so they describe this position; they are then written onto
                // the node.
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = composer.materialize(modifier)
                composer.startReusableNode()
                // The first composition creates a node. Later passes reuse the existing node, and
                // the Updater calls only refresh its measure policy, locals and modifier.
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                // The key hash is applied only when inserting or when it differs from the
                // remembered copy, so an unchanged hash costs no node update.
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    composer.updateRememberedValue(boxKeyHash)
                    composer.apply(boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(boxModifier, ComposeUiNode.SetModifier)

                // The column spaces its children 16 dp apart and centers them horizontally.
                val columnPolicy = columnMeasurePolicy(
                    Arrangement.spacedBy(16.dp), Alignment.CenterHorizontally, composer, 54
                )
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(Modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                CircularProgressIndicator(null, 0L, 0f, 0L, 0, composer, 0, 31)
                // The status line follows state.value.running, so it changes between its two
                // messages without the report arriving.
                val message = StringResources.stringResource(composer, if (state.value.running) 2131624300 else 2131624301)
                val style = composer.consume(LocalTypography).bodyMedium
                Text(
                    message, null, composer.consume(LocalColorScheme).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
                )
                // The first endNode closes the column and the second closes the box, the reverse
                // of the order they were started.
                composer.endNode()
                composer.endNode()
                composer.endReplaceableGroup()
            } else {
                // The outer group is closed empty here, so the content path does not sit inside
                // the group the loading path uses.
                composer.endReplaceableGroup()
                val modifier = Modifier.padding(padding).fillMaxSize()
                // TopStart alignment lets each section lay out from the top-left of the padded
                // area.
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = composer.materialize(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    composer.updateRememberedValue(boxKeyHash)
                    composer.apply(boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(boxModifier, ComposeUiNode.SetModifier)
                // Section content for the selected tab
                when (tab.value.ordinal) {
                    0 -> {
                        composer.startReplaceableGroup(610594369)
                        composer.startReplaceableGroup(610597203)
                        // The non-short-circuit or makes both changed checks run on every pass,
                        // which keeps slot positions stable. The navigate callback is rebuilt only
                        // when viewModel or tab differs.
                        val invalid = composer.changedInstance(viewModel) or composer.changed(tab)
                        var onNavigate = composer.rememberedValue()
                        if (invalid || onNavigate == Composer.Empty) {
                            onNavigate = ViewModelStateLambda(viewModel, tab, 3)
                            composer.updateRememberedValue(onNavigate)
                        }
                        composer.endReplaceableGroup()
                        OverviewSection(report, onNavigate as (ReportTab) -> Unit, composer, 0)
                        composer.endReplaceableGroup()
                    }

                    1 -> {
                        composer.startReplaceableGroup(610604149)
                        AccountsSection(report, viewModel, composer, 0)
                        composer.endReplaceableGroup()
                    }

                    2 -> {
                        composer.startReplaceableGroup(610606602)
                        CategoriesSection(report, composer, 0)
                        composer.endReplaceableGroup()
                    }

                    3 -> {
                        composer.startReplaceableGroup(610608714)
                        TrendsSection(report, composer, 0)
                        composer.endReplaceableGroup()
                    }

                    4 -> {
                        composer.startReplaceableGroup(610610797)
                        // Insights also receives the provider results from the current generate
                        // state, read through state.value, and the tab state itself.
                        InsightsSection(report, state.value.providerResults, viewModel, tab, composer, 0)
                        composer.endReplaceableGroup()
                    }

                    5 -> {
                        composer.startReplaceableGroup(610614104)
                        RecommendationsSection(report, viewModel, composer, 0)
                        composer.endReplaceableGroup()
                    }

                    6 -> {
                        composer.startReplaceableGroup(610616903)
                        composer.startReplaceableGroup(610619635)
                        // No input is compared here, so the callback built on the first
                        // composition stays for as long as this group lives.
                        var onSelect = composer.rememberedValue()
                        if (onSelect == Composer.Empty) {
                            onSelect = StateSetterLambda(selectedTransaction, 6)
                            composer.updateRememberedValue(onSelect)
                        }
                        composer.endReplaceableGroup()
                        TransactionsSection(
                            report, onSelect as (TransactionRow) -> Unit, onTransactionsAction, composer, 48
                        )
                        composer.endReplaceableGroup()
                    }

                    7 -> {
                        composer.startReplaceableGroup(610625298)
                        composer.startReplaceableGroup(610627923)
                        // The search tab keeps its own remembered selection callback, under a
                        // separate group key from the transactions tab.
                        var onSelect = composer.rememberedValue()
                        if (onSelect == Composer.Empty) {
                            onSelect = StateSetterLambda(selectedTransaction, 7)
                            composer.updateRememberedValue(onSelect)
                        }
                        composer.endReplaceableGroup()
                        // Collecting the query as state recomposes this branch on each new query,
                        // so SearchSection always gets the latest text. The cast requires the flow
                        // to emit Strings.
                        val query = viewModel.searchQuery.collectAsState(composer).value as String
                        composer.startReplaceableGroup(610633216)
                        // onClear is compared only against viewModel.
                        val invalid = composer.changedInstance(viewModel)
                        var onClear = composer.rememberedValue()
                        if (invalid || onClear == Composer.Empty) {
                            onClear = ViewModelLambda(1, viewModel)
                            composer.updateRememberedValue(onClear)
                        }
                        composer.endReplaceableGroup()
                        SearchSection(
                            report, viewModel, onSelect as (TransactionRow) -> Unit, query, onClear as () -> Unit, composer, 48
                        )
                        composer.endReplaceableGroup()
                    }

                    else -> {
                        composer.startReplaceableGroup(610593568)
                        composer.endReplaceableGroup()
                        throw NoWhenBranchMatchedException()
                    }
                }
                composer.endNode()
                // The dialog is composed after the section box ends, so it is a sibling of the box
                // rather than a child of it. It appears only while a row is selected.
                val row = selectedTransaction.value
                if (row != null) {
                    // Without a usable key, derive one from the merchant name or description
                    val merchantKey = row.merchantKey?.takeIf { !it.isBlank() }
                        ?: normalizeMerchant(row.merchant ?: row.description ?: "")
                    // The id falls back the same way: a null or blank id is replaced by
                    // transactionKey, which is built from the row and the merchant key just
                    // derived, so the merchant key must be computed first.
                    val id = row.id?.takeIf { !it.isBlank() } ?: transactionKey(row, merchantKey)
                    // Only categories with a non-blank label are offered as choices.
                    val labels = report.categories.labelsOf()
                    composer.startReplaceableGroup(610661293)
                    // The dismiss callback is remembered once, with no inputs compared.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss == Composer.Empty) {
                        onDismiss = StateResetLambda(selectedTransaction, 10)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(610664929)
                    // The or chain evaluates all eight checks on every pass. A change in any of
                    // them builds a new CategoryChangeHandler. actions and selectedTransaction are
                    // passed to the handler but are not among the compared inputs.
                    val invalid = composer.changed(id) or composer.changed(merchantKey) or
                        composer.changedInstance(scope) or composer.changed(merchantLabel) or
                        composer.changed(row) or composer.changedInstance(viewModel) or
                        composer.changed(note) or composer.changed(currency)
                    var onSave = composer.rememberedValue()
                    if (invalid || onSave == Composer.Empty) {
                        onSave = CategoryChangeHandler(
                            id, merchantKey, scope, row, viewModel, actions, merchantLabel,
                            selectedTransaction, note, currency
                        )
                        composer.updateRememberedValue(onSave)
                    }
                    composer.endReplaceableGroup()
                    TransactionCategoryDialog(
                        row, labels, onDismiss as () -> Unit, onSave as (Any?, Any?) -> Unit, composer, 384
                    )
                }
            }
        }
        return Unit
    }
}

/**
 * Keeps the labels in order and drops null or blank ones; an empty category list yields an empty
 * ArrayList.
 */
private fun Iterable<GroupRow>.labelsOf(): ArrayList<String> =
    mapNotNullTo(ArrayList()) {
        it.label?.takeIf(String::isNotBlank)
    }
