/*
 * Renders six Compose slot bodies from one three-argument function object, and the kind field
 * picks which one: the reports screen body, a row of category chips, two sets of top-bar actions,
 * the review screen body and chips for a single transaction. Four untyped fields carry each body's
 * inputs, and what they hold changes with kind. invoke reads p2 as the Composer and p3 as the
 * changed bits, and only kinds 0 and 3 read p1 as PaddingValues. Each body first checks the
 * changed bits for an early M() return and then emits its nodes. Click lambdas are rebuilt only
 * when one of their inputs is flagged as changed or when the value read back from H() is
 * Composer.Empty.
 */
package app.credit.ui

import android.content.Context
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.runtime.*
import androidx.compose.ui.Companion
import androidx.compose.ui.getStart
import androidx.compose.ui.getTopStart
import androidx.compose.ui.getCenter
import androidx.compose.ui.getCenterHorizontally
import androidx.compose.ui.graphics.Companion
import androidx.compose.ui.node.*
import keys.CompositeKeys as KeyHashUpdater
import nodes.NodePolicies as ComposeLayoutHelper
import app.viewmodel.AnalysisViewModel as CreditViewModel
import app.viewmodel.HistoryState as ReportsState
import app.credit.model.ReviewState
import app.ui.common.Lists
import app.ui.screens.ScreenParts
import app.ui.common.Selectors
import strings.StringResources
import app.ui.layout.AppColors
import androidx.compose.material3.Typography as AppTypography
import G.h1_2 as Buttons
import app.ui.material.ChipColors
import app.ui.material.ChipDefaults
import app.ui.material.Chips
import theme.LocalColors as LocalAppColors
import theme.LocalTypography
import app.ui.layout.MaterialText
import app.util.LabelFormatter
import work.shulman.credit.data.ReportPayload
import work.shulman.credit.data.TransactionRow

// Composable slot content shared by several screens; `kind` selects which slot is rendered.
class ContentLambda : Function3<Any?, Any?, Any?, kotlin.Unit> {
    /**
     * Selects the branch in invoke: 0 to 4 each have their own body, and any other value falls
     * into the else branch. Kinds 0, 4 and the else branch can only be set through the general
     * constructor, because the other three constructors fix kind at 3, 2 and 1.
     */
    val kind: Int
    /**
     * This field and viewModel, handler and content mean different things for each kind, and
     * invoke casts them without checks. A value of the wrong type therefore fails with
     * ClassCastException when the slot renders. For example, in kind 4 viewModel holds a List of
     * category names and state holds a TransactionRow. In the else branch, handler holds a Context
     * and state holds a nullable ReportPayload.
     */
    val state: Any?
    val viewModel: Any?
    val handler: Any?
    val content: Any?

    constructor(
        state: androidx.compose.runtime.MutableState<*>?,
        viewModel: CreditViewModel?,
        handler: Function3<*, *, *, *>?,
        content: Function0<*>?,
    ) {
        // Review screen body (kind 3): state must hold ReviewState, handler is the Function3 given
        // to the row list content, and content is the summary bar's action.
        kind = 3
        this.state = state
        this.viewModel = viewModel
        this.handler = handler
        this.content = content
    }

    /**
     * Reports top bar (kind 2): content is passed to topBarStatus, handler is the leading button's
     * click, and state is the Function0 wrapped in ViewModelCallback for the trailing button.
     */
    constructor(
        viewModel: CreditViewModel?,
        content: Function0<*>?,
        handler: Function0<*>?,
        state: Function0<*>?,
    ) {
        kind = 2
        this.viewModel = viewModel
        this.content = content
        this.handler = handler
        this.state = state
    }

    /**
     * Stores every argument as given, so the caller must supply the types that the chosen kind
     * casts to. This is the only constructor that can produce kinds 0 and 4 or the else body.
     */
    constructor(state: Any?, viewModel: Any?, content: Function0<*>?, handler: Any?, kind: Int) {
        this.kind = kind
        this.state = state
        this.viewModel = viewModel
        this.content = content
        this.handler = handler
    }

    /**
     * Category chips (kind 1): content is the List of category names, handler is the
     * CategorySelection, and state is the MutableState handed to each chip's click lambda.
     */
    constructor(
        content: List<*>?,
        viewModel: CreditViewModel?,
        handler: CategorySelection?,
        state: androidx.compose.runtime.MutableState<*>?,
    ) {
        kind = 1
        this.content = content
        this.viewModel = viewModel
        this.handler = handler
        this.state = state
    }

    /**
     * The unchecked casts below rely on each kind being given the field types described for it.
     * Each branch emits its content and returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): kotlin.Unit {
        when (kind) {
            // Reports screen body: loading, error, empty or list state.
            0 -> {
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When (changed and 6) is zero, the bits for padding are filled in from
                // composer.g(padding): 4 if it returns true, otherwise 2. For example, changed 16
                // becomes 20 when g returns true and 18 when it returns false.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.g(padding)) 4 else 2)
                } else {
                    changed
                }
                // 0x13 keeps bits 16, 2 and 1, so the result equals 18 only when bits 16 and 2 are
                // set and bit 1 is clear. For example, 18 and 0x13 is 18, so the body may be
                // skipped if y() is true, while 20 and 0x13 is 16 and the body always renders.
                if ((dirty and 0x13) == 18) {
                    if (composer.y()) {
                        composer.M()
                        return
                    }
                }
                // The outer container takes the padding from p1 and then fill, with top-start
                // alignment. Exactly one of the four branches below emits its child inside it.
                val modifier: androidx.compose.ui.r_2 = androidx.compose.ui.r_2.Companion
                val paddedModifier = androidx.compose.foundation.layout.b_2.n(modifier, padding)
                val fill: FillElement = androidx.compose.foundation.layout.w0_2.c
                val boxModifier = paddedModifier.then(fill)
                val alignment: androidx.compose.ui.Alignment.Companion = androidx.compose.ui.Alignment.Companion
                val boxPolicy = androidx.compose.foundation.layout.r_2.e(alignment.getTopStart(), false)
                val composerImpl = composer
                val keyHash = composerImpl.Q
                val locals = composerImpl.n()
                val materialized = androidx.compose.ui.a_2.d(composer, boxModifier)
                val nodeFactory: androidx.compose.ui.node.j_2 = androidx.compose.ui.node.k_2.Companion
                val nodeConstructor = nodeFactory.getConstructor()
                composerImpl.V()
                if (composerImpl.P) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.e0()
                }
                // The node setters run in a fixed order: measure policy, resolved composition
                // locals, composite key hash, then modifier. Every nested box below repeats that
                // order.
                androidx.compose.runtime.d_2.Q(composer, boxPolicy, nodeFactory.getSetMeasurePolicy())
                androidx.compose.runtime.d_2.Q(composer, locals, nodeFactory.getSetResolvedCompositionLocals())
                val setKeyHash = nodeFactory.getSetCompositeKeyHash()
                // KeyHashUpdater.update runs when P is true or when H() differs from the hash that
                // was read into keyHash before this node started.
                if (composerImpl.P || composerImpl.H() != keyHash) {
                    KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Q(composer, materialized, nodeFactory.getSetModifier())
                val currentState = state as androidx.compose.runtime.MutableState<*>
                // The order of the branches sets priority. Loading with no reports shows only the
                // progress indicator, even if error is also set. An error message shows only when
                // reports is empty. Any non-empty reports list goes to the list branch regardless
                // of loading or error, so loading true with three reports shows the list.
                if ((currentState.value as ReportsState).loading && (currentState.value as ReportsState).reports.isEmpty()) {
                    composerImpl.R(-869081063)
                    val centerModifier = modifier.then(fill)
                    val centerPolicy = androidx.compose.foundation.layout.r_2.e(alignment.getCenter(), false)
                    val innerKeyHash = composerImpl.Q
                    val innerLocals = composerImpl.n()
                    val innerModifier = androidx.compose.ui.a_2.d(composer, centerModifier)
                    val innerConstructor = nodeFactory.getConstructor()
                    composerImpl.V()
                    if (composerImpl.P) {
                        composerImpl.m(innerConstructor)
                    } else {
                        composerImpl.e0()
                    }
                    androidx.compose.runtime.d_2.Q(composer, centerPolicy, nodeFactory.getSetMeasurePolicy())
                    androidx.compose.runtime.d_2.Q(composer, innerLocals, nodeFactory.getSetResolvedCompositionLocals())
                    val innerSetKeyHash = nodeFactory.getSetCompositeKeyHash()
                    if (composerImpl.P || composerImpl.H() != innerKeyHash) {
                        KeyHashUpdater.update(innerKeyHash, composerImpl, innerKeyHash, innerSetKeyHash)
                    }
                    androidx.compose.runtime.d_2.Q(composer, innerModifier, nodeFactory.getSetModifier())
                    // The progress indicator is the only child of a box that fills the parent and
                    // centers its content.
                    CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    // q(true) ends the centered node, and q(false) pairs with the R call that
                    // opens this branch; the other branches end the same way.
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else if ((currentState.value as ReportsState).error != null && (currentState.value as ReportsState).reports.isEmpty()) {
                    composerImpl.R(-868829622)
                    val centerModifier = modifier.then(fill)
                    // Same centered box as the loading branch, but 24f is passed through b_2.o
                    // before the modifier is materialized.
                    val paddedCenter = androidx.compose.foundation.layout.b_2.o(centerModifier, 24f)
                    val centerPolicy = androidx.compose.foundation.layout.r_2.e(alignment.getCenter(), false)
                    val innerKeyHash = composerImpl.Q
                    val innerLocals = composerImpl.n()
                    val innerModifier = androidx.compose.ui.a_2.d(composer, paddedCenter)
                    val innerConstructor = nodeFactory.getConstructor()
                    composerImpl.V()
                    if (composerImpl.P) {
                        composerImpl.m(innerConstructor)
                    } else {
                        composerImpl.e0()
                    }
                    androidx.compose.runtime.d_2.Q(composer, centerPolicy, nodeFactory.getSetMeasurePolicy())
                    androidx.compose.runtime.d_2.Q(composer, innerLocals, nodeFactory.getSetResolvedCompositionLocals())
                    val innerSetKeyHash = nodeFactory.getSetCompositeKeyHash()
                    if (composerImpl.P || composerImpl.H() != innerKeyHash) {
                        KeyHashUpdater.update(innerKeyHash, composerImpl, innerKeyHash, innerSetKeyHash)
                    }
                    androidx.compose.runtime.d_2.Q(composer, innerModifier, nodeFactory.getSetModifier())
                    val error = (currentState.value as ReportsState).error
                    // The error is read again from state, and an empty string stands in if that
                    // read yields null. The text uses the theme's error color with bodyMedium.
                    val message = error ?: ""
                    val typographyLocal = LocalTypography.local
                    val style = (composerImpl.l(typographyLocal) as AppTypography).bodyMedium
                    MaterialText.text(
                        message, null, (composerImpl.l(LocalAppColors.local) as AppColors).error, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530,
                    )
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else if ((currentState.value as ReportsState).reports.isEmpty()) {
                    // Empty state: a column centered horizontally that holds a title, an 8f
                    // spacer, a subtitle, a 16f spacer and a button.
                    composerImpl.R(-868384555)
                    val centerModifier = modifier.then(fill)
                    val paddedCenter = androidx.compose.foundation.layout.b_2.o(centerModifier, 24f)
                    val centerHorizontally = alignment.getCenterHorizontally()
                    val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                        androidx.compose.foundation.layout.n_2.e, centerHorizontally, composer, 54,
                    )
                    val innerKeyHash = composerImpl.Q
                    val innerLocals = composerImpl.n()
                    val innerModifier = androidx.compose.ui.a_2.d(composer, paddedCenter)
                    val innerConstructor = nodeFactory.getConstructor()
                    composerImpl.V()
                    if (composerImpl.P) {
                        composerImpl.m(innerConstructor)
                    } else {
                        composerImpl.e0()
                    }
                    // The column's setup goes through ComposeLayoutHelper.setColumnPolicy, which
                    // returns the key-hash setter used just below in place of the separate setter
                    // calls that the box branches make.
                    val innerSetKeyHash = ComposeLayoutHelper.setColumnPolicy(nodeFactory, composer, columnPolicy, composer, innerLocals)
                    if (composerImpl.P || composerImpl.H() != innerKeyHash) {
                        KeyHashUpdater.update(innerKeyHash, composerImpl, innerKeyHash, innerSetKeyHash)
                    }
                    androidx.compose.runtime.d_2.Q(composer, innerModifier, nodeFactory.getSetModifier())
                    val title = StringResources.stringResource(composer, work.shulman.credit.R.string.empty_main)
                    val typographyLocal = LocalTypography.local
                    MaterialText.text(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.l(typographyLocal) as AppTypography).titleMedium, composer, 0, 0, 65534,
                    )
                    androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.w0_2.d(modifier, 8f))
                    val subtitle = StringResources.stringResource(composer, 2131624152)
                    val subtitleStyle = (composerImpl.l(typographyLocal) as AppTypography).bodySmall
                    MaterialText.text(
                        subtitle, null, (composerImpl.l(LocalAppColors.local) as AppColors).onSurfaceVariant, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530,
                    )
                    androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.w0_2.d(modifier, 16f))
                    val buttonContent = ReportsScreenSlots.emptyStateButton
                    // handler must be a Function0 here; the button's content comes from
                    // ReportsScreenSlots.emptyStateButton.
                    Buttons.j(handler as Function0<*>, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510)
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    composerImpl.R(-867423059)
                    // The list gets 16f content padding on all four sides and 12f spacing between
                    // items.
                    val spacing = 16f
                    val contentPadding = androidx.compose.foundation.layout.n0_2(spacing, spacing, spacing, spacing)
                    val arrangement = androidx.compose.foundation.layout.k_2(12f)
                    composerImpl.R(-2106185406)
                    // The item content is rebuilt when the g or i checks flag state, the view
                    // model or onItemAction, or when H() returns Composer.Empty. Otherwise the
                    // stored value is reused.
                    val stateChanged = composerImpl.g(currentState)
                    val creditViewModel = viewModel as CreditViewModel
                    val viewModelChanged = stateChanged or composerImpl.i(creditViewModel)
                    val onItemAction = content as Function0<*>
                    val changedAny = viewModelChanged or composerImpl.g(onItemAction)
                    var items = composerImpl.H()
                    if (changedAny || items === Composer.Empty) {
                        items = ListItemsContent(currentState, creditViewModel, onItemAction, 0)
                        composerImpl.b0(items)
                    }
                    val listContent = items as Function1<*, *>
                    composerImpl.q(false)
                    Lists.lazyColumn(null, null, contentPadding, false, arrangement, null, null, false, listContent, composer, 24960, 235)
                    composerImpl.q(false)
                }
                // Ends the outer container that every branch above emits into.
                composerImpl.q(true)
                return
            }
            // Category chips in a flow row.
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // 0x11 keeps bits 16 and 1. For example, changed 16 gives 16, so the chips may be
                // skipped if y() is true, while 17 gives 17 and they render.
                if ((changed and 0x11) == 16) {
                    if (composer.y()) {
                        composer.M()
                        return
                    }
                }
                // Emits one chip per category in list order, and an empty list emits nothing. Each
                // pass has its own R and q(false) pair around the lambda lookup, so the calls stay
                // balanced for every element.
                for (category in content as List<String>) {
                    val composerImpl = composer
                    composerImpl.R(-1304144425)
                    val creditViewModel = viewModel as CreditViewModel
                    val viewModelChanged = composerImpl.i(creditViewModel)
                    val selection = handler as CategorySelection
                    val changedAny = viewModelChanged or composerImpl.g(selection) or composerImpl.g(category)
                    var onClick = composerImpl.H()
                    if (changedAny || onClick === Composer.Empty) {
                        // The click lambda gets the view model, the selection, the category and
                        // state. It is rebuilt only when the view model, selection or category is
                        // flagged, or when no value is stored.
                        onClick = CategoryChipClick(creditViewModel, selection, category, state as androidx.compose.runtime.MutableState<*>)
                        composerImpl.b0(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    composerImpl.q(false)
                    Chips.chip(
                        clickAction, R.g_2.b(110302487, ChipLabel(category, 3), composerImpl), null,
                        false, null, null, null, null, null, null, null, composerImpl, 48, 0, 2044,
                    )
                }
                return
            }
            // Top bar actions of the reports screen.
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.y()) {
                        composer.M()
                        return
                    }
                }
                val creditViewModel = viewModel as CreditViewModel
                // The emission order fixes the layout: the status part first, then the leading
                // button using handler, then the trailing button.
                ScreenParts.topBarStatus(creditViewModel, content as Function0<*>, composer, 0)
                val leadingIcon = TopBarSlots.leadingActionIcon
                Buttons.j(
                    handler as Function0<*>, null, false, null, null, null, null, null, null, leadingIcon, composer,
                    805306368, 510,
                )
                val composerImpl = composer
                composerImpl.R(459891465)
                val viewModelChanged = composerImpl.i(creditViewModel)
                val onAction = state as Function0<*>
                val changedAny = viewModelChanged or composerImpl.g(onAction)
                var action = composerImpl.H()
                if (changedAny || action === Composer.Empty) {
                    // Wraps the view model and onAction. It is rebuilt when either is flagged or
                    // H() returns Composer.Empty.
                    action = ViewModelCallback(creditViewModel, onAction as () -> Unit, 1)
                    composerImpl.b0(action)
                }
                val clickAction = action as Function0<*>
                composerImpl.q(false)
                Buttons.j(
                    clickAction, null, false, null, null, null, null, null, null, TopBarSlots.trailingActionIcon,
                    composerImpl, 805306368, 510,
                )
                return
            }
            // Review screen body: filters, header, message, rows and summary bar.
            3 -> {
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The same dirty-bit rule as kind 0, written with a negation: 4 when g(padding) is
                // true and 2 otherwise.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.g(padding)) 2 else 4)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18) {
                    if (composer.y()) {
                        composer.M()
                        return
                    }
                }
                // The column takes the padding from p1, then b_2.q with 16f, then fill. Children
                // are spaced 16f apart and start-aligned.
                val modifier = androidx.compose.ui.r_2.Companion
                val paddedModifier = androidx.compose.foundation.layout.b_2.n(modifier, padding)
                val spacing = 16f
                val columnModifier = androidx.compose.foundation.layout.b_2.q(paddedModifier, spacing, 0.0f, 2)
                    .then(androidx.compose.foundation.layout.w0_2.c)
                val arrangement = androidx.compose.foundation.layout.k_2(spacing)
                val alignment: androidx.compose.ui.Alignment.Companion = androidx.compose.ui.Alignment.Companion
                val columnPolicy = androidx.compose.foundation.layout.v_2.a(arrangement, alignment.getStart(), composer, 6)
                val composerImpl = composer
                val keyHash = composerImpl.Q
                val locals = composerImpl.n()
                val materialized = androidx.compose.ui.a_2.d(composer, columnModifier)
                val nodeFactory: androidx.compose.ui.node.j_2 = androidx.compose.ui.node.k_2.Companion
                val nodeConstructor = nodeFactory.getConstructor()
                composerImpl.V()
                if (composerImpl.P) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.e0()
                }
                val setKeyHash = ComposeLayoutHelper.setColumnPolicy(nodeFactory, composer, columnPolicy, composer, locals)
                if (composerImpl.P || composerImpl.H() != keyHash) {
                    KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Q(composer, materialized, nodeFactory.getSetModifier())
                val filters = ScreenParts.defaultFilters()
                composerImpl.R(459909544)
                val currentState = state as androidx.compose.runtime.MutableState<*>
                val stateChanged = composerImpl.g(currentState)
                var onSelect = composerImpl.H()
                // The selection callback wraps only currentState, so it is rebuilt just when g
                // flags that state object or no value is stored.
                if (stateChanged || onSelect === Composer.Empty) {
                    onSelect = StateUpdater(currentState, 2)
                    composerImpl.b0(onSelect)
                }
                val selectAction = onSelect as Function1<*, *>
                composerImpl.q(false)
                composerImpl.R(459913378)
                var labelFor = composerImpl.H()
                val composerCompanion = Composer.Companion
                // There is no dependency check here: LabelFormatter(11) is created only when H()
                // returns the empty value, and the same instance is reused after that.
                if (labelFor === composerCompanion.getEmpty()) {
                    labelFor = LabelFormatter(11)
                    composerImpl.b0(labelFor)
                }
                val labelMapper = labelFor as Function1<*, *>
                composerImpl.q(false)
                Selectors.filterSelector(filters, 1, selectAction, labelMapper, null, composer, 3120)
                ScreenParts.SectionHeader(
                    StringResources.stringResource(composer, 2131624389),
                    StringResources.stringResource(composer, 2131624391),
                    StringResources.stringResource(composer, 2131624390),
                    composer,
                    0,
                )
                // The message is read once, and the error banner appears only when it is non-null.
                // The R and q(false) pair around the test keeps the calls balanced either way.
                val message = (currentState.value as ReviewState).message
                composerImpl.R(459923558)
                if (message != null) {
                    ScreenParts.ErrorBanner(message, composer, 0)
                }
                composerImpl.q(false)
                composerImpl.R(459924947)
                // The progress box appears only while loading with no rows. Unlike kind 0, the
                // list and summary bar below are still emitted after it, so loading with zero rows
                // shows the filters, header, spinner, an empty list and the summary bar.
                if ((currentState.value as ReviewState).loading && (currentState.value as ReviewState).rows.isEmpty()) {
                    val loadingModifier = androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.w0_2.c(modifier, 1.0f), 32f,
                    )
                    val centerPolicy = androidx.compose.foundation.layout.r_2.e(alignment.getCenter(), false)
                    val innerKeyHash = composerImpl.Q
                    val innerLocals = composerImpl.n()
                    val innerModifier = androidx.compose.ui.a_2.d(composer, loadingModifier)
                    val innerConstructor = nodeFactory.getConstructor()
                    composerImpl.V()
                    if (composerImpl.P) {
                        composerImpl.m(innerConstructor)
                    } else {
                        composerImpl.e0()
                    }
                    androidx.compose.runtime.d_2.Q(composer, centerPolicy, nodeFactory.getSetMeasurePolicy())
                    androidx.compose.runtime.d_2.Q(composer, innerLocals, nodeFactory.getSetResolvedCompositionLocals())
                    val innerSetKeyHash = nodeFactory.getSetCompositeKeyHash()
                    if (composerImpl.P || composerImpl.H() != innerKeyHash) {
                        KeyHashUpdater.update(innerKeyHash, composerImpl, innerKeyHash, innerSetKeyHash)
                    }
                    androidx.compose.runtime.d_2.Q(composer, innerModifier, nodeFactory.getSetModifier())
                    CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    composerImpl.q(true)
                }
                composerImpl.q(false)
                val listArrangement = androidx.compose.foundation.layout.k_2(12f)
                val listModifier = androidx.compose.foundation.layout.x_2.c(modifier)
                composerImpl.R(459936450)
                val listStateChanged = composerImpl.g(currentState)
                val creditViewModel = viewModel as CreditViewModel
                val viewModelChanged = listStateChanged or composerImpl.i(creditViewModel)
                val onRowAction = handler as Function3<*, *, *, *>
                val changedAny = viewModelChanged or composerImpl.g(onRowAction)
                var rows = composerImpl.H()
                // The row content is rebuilt when state, the view model or onRowAction is flagged,
                // or when no value is stored. Otherwise the earlier value is reused.
                if (changedAny || rows === composerCompanion.getEmpty()) {
                    rows = ListItemsContent(currentState, creditViewModel, onRowAction, 1)
                    composerImpl.b0(rows)
                }
                val rowsContent = rows as Function1<*, *>
                composerImpl.q(false)
                Lists.lazyColumn(listModifier, null, null, false, listArrangement, null, null, false, rowsContent, composer, 24576, 238)
                // The summary comes from summarize over rows, selected and edits, all read from
                // the current ReviewState. content is passed as the bar's action.
                ScreenParts.summaryBar(
                    ScreenParts.summarize(
                        (currentState.value as ReviewState).rows,
                        (currentState.value as ReviewState).selected,
                        (currentState.value as ReviewState).edits,
                    ),
                    StringResources.stringResource(composer, 2131623968),
                    content as Function0<*>,
                    null,
                    composer,
                    3072,
                )
                // Ends the column node that was opened at the start of this branch.
                composerImpl.q(true)
                return
            }
            // Category chips for a transaction, led by its suggested category.
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.y()) {
                        composer.M()
                        return
                    }
                }
                // A blank suggestion counts as none. For example, "" or "  " becomes null, and no
                // highlighted chip is emitted.
                var suggestedCategory = (state as TransactionRow).suggestedCategory
                if (suggestedCategory == null || suggestedCategory.isBlank()) {
                    suggestedCategory = null
                }
                val composerImpl = composer
                // The R and q(false) pair encloses the conditional, so the same calls bracket the
                // section whether or not a suggestion exists.
                composerImpl.R(1538986309)
                val onSelect = handler as Function1<*, *>
                if (suggestedCategory != null) {
                    composerImpl.R(-172512827)
                    val changedAny = composerImpl.g(onSelect) or composerImpl.g(suggestedCategory)
                    var onClick = composerImpl.H()
                    if (changedAny || onClick === Composer.Empty) {
                        // The suggested chip's click lambda gets 0 together with the category and
                        // onSelect. It is rebuilt when onSelect or the suggestion is flagged.
                        onClick = CategoryPick(0, suggestedCategory, onSelect)
                        composerImpl.b0(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    composerImpl.q(false)
                    val label = R.g_2.b(304672370, ChipLabel(suggestedCategory, 8), composerImpl)
                    val colorsLocal = LocalAppColors.local
                    // Only the container and label colors come from the theme, as
                    // tertiaryContainer and onTertiaryContainer. The other six slots start from
                    // getUnspecified_0d7_KjU.
                    val containerColor = (composerImpl.l(colorsLocal) as AppColors).tertiaryContainer.value.toLong()
                    val labelColor = (composerImpl.l(colorsLocal) as AppColors).onTertiaryContainer.value.toLong()
                    val colorCompanion = androidx.compose.ui.graphics.D_2.Companion
                    val unspecifiedLeadingIcon = colorCompanion.getUnspecified_0d7_KjU()
                    val unspecifiedTrailingIcon = colorCompanion.getUnspecified_0d7_KjU()
                    val unspecifiedDisabledContainer = colorCompanion.getUnspecified_0d7_KjU()
                    val unspecifiedDisabledLabel = colorCompanion.getUnspecified_0d7_KjU()
                    val unspecifiedDisabledLeadingIcon = colorCompanion.getUnspecified_0d7_KjU()
                    val unspecifiedDisabledTrailingIcon = colorCompanion.getUnspecified_0d7_KjU()
                    val defaults = ChipDefaults.colors(composerImpl.l(colorsLocal) as AppColors)
                    // 16L is the packed value of an unspecified color; such slots fall back to the defaults.
                    val resolvedContainer = if (containerColor == 16L) defaults.containerColor else containerColor
                    val resolvedLabel = if (labelColor == 16L) defaults.labelColor else labelColor
                    val resolvedLeadingIcon = if (unspecifiedLeadingIcon != 16L) unspecifiedLeadingIcon else defaults.leadingIconColor
                    val resolvedTrailingIcon = if (unspecifiedTrailingIcon != 16L) unspecifiedTrailingIcon else defaults.trailingIconColor
                    val resolvedDisabledContainer = if (unspecifiedDisabledContainer != 16L) unspecifiedDisabledContainer else defaults.disabledContainerColor
                    val resolvedDisabledLabel = if (unspecifiedDisabledLabel != 16L) unspecifiedDisabledLabel else defaults.disabledLabelColor
                    val resolvedDisabledLeadingIcon = if (unspecifiedDisabledLeadingIcon != 16L) unspecifiedDisabledLeadingIcon else defaults.disabledLeadingIconColor
                    val resolvedDisabledTrailingIcon = if (unspecifiedDisabledTrailingIcon == 16L) defaults.disabledTrailingIconColor else unspecifiedDisabledTrailingIcon
                    // The suggested chip is emitted before the list, so it always comes first. The
                    // list below can repeat the same name as a separate chip, because nothing
                    // filters it out.
                    Chips.chip(
                        clickAction, label, null, false, null, null, null,
                        ChipColors(
                            resolvedContainer, resolvedLabel, resolvedLeadingIcon, resolvedTrailingIcon,
                            resolvedDisabledContainer, resolvedDisabledLabel, resolvedDisabledLeadingIcon,
                            resolvedDisabledTrailingIcon,
                        ),
                        null, null, null, composerImpl, 48, 0, 1916,
                    )
                }
                composerImpl.q(false)
                composerImpl.R(1539005320)
                // In this kind, viewModel holds the category names. Each chip's lambda is built
                // with 1, its category and onSelect.
                for (category in viewModel as List<String>) {
                    composerImpl.R(-172493536)
                    val changedAny = composerImpl.g(onSelect) or composerImpl.g(category)
                    var onClick = composerImpl.H()
                    if (changedAny || onClick === Composer.Empty) {
                        onClick = CategoryPick(1, category, onSelect)
                        composerImpl.b0(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    composerImpl.q(false)
                    Chips.chip(
                        clickAction, R.g_2.b(2118352676, ChipLabel(category, 9), composerImpl), null,
                        false, null, null, null, null, null, null, null, composerImpl, 48, 0, 2044,
                    )
                }
                composerImpl.q(false)
                val extraLabel = ReviewSlots.extraChipLabel
                // A final chip is always emitted after the categories, labelled by
                // ReviewSlots.extraChipLabel and calling content.
                Chips.chip(
                    content as Function0<*>, extraLabel, null, false, null, null, null, null, null, null, null,
                    composerImpl, 48, 0, 2044,
                )
                return
            }
            // Top bar actions of the report screen.
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.y()) {
                        composer.M()
                        return
                    }
                }
                val composerImpl = composer
                composerImpl.R(610514806)
                // With no payload, the share button is omitted and only the trailing action button
                // is emitted.
                val payload = state as ReportPayload?
                if (payload != null) {
                    val shareTitle = StringResources.stringResource(composerImpl, 2131624302)
                    composerImpl.R(-1111476864)
                    val context = handler as Context
                    // The share lambda is rebuilt when the context, the payload or the resolved
                    // title is flagged, or when no value is stored.
                    val changedAny = composerImpl.i(context) or composerImpl.i(payload) or composerImpl.g(shareTitle)
                    var onShare = composerImpl.H()
                    if (changedAny || onShare === Composer.Empty) {
                        onShare = ShareReport(context, payload, shareTitle)
                        composerImpl.b0(onShare)
                    }
                    val shareAction = onShare as Function0<*>
                    composerImpl.q(false)
                    Buttons.f(shareAction, null, false, null, null, ReviewSlots.shareButtonLabel, composerImpl, 196608)
                }
                composerImpl.q(false)
                composerImpl.R(610526272)
                val creditViewModel = viewModel as CreditViewModel
                val viewModelChanged = composerImpl.i(creditViewModel)
                val onAction = content as Function0<*>
                val changedAny = viewModelChanged or composerImpl.g(onAction)
                var action = composerImpl.H()
                if (changedAny || action === Composer.Empty) {
                    // Wraps the view model and content. It is rebuilt when either is flagged or
                    // H() returns Composer.Empty.
                    action = ViewModelCallback(creditViewModel, onAction as () -> Unit, 4)
                    composerImpl.b0(action)
                }
                val clickAction = action as Function0<*>
                composerImpl.q(false)
                Buttons.j(
                    clickAction, null, false, null, null, null, null, null, null, ReviewSlots.trailingActionIcon,
                    composerImpl, 805306368, 510,
                )
                return
            }
        }
    }
}
