/*
 * Supplies two composable bodies whose shared fields change meaning with kind. Kind 0 holds a
 * TransactionRow, category labels and save/dismiss functions. Kind 1 holds an AtomicBoolean, a
 * Context and extra MutableStates. Kind 0 stacks a title, a subtitle and a label, then a chip row
 * built from PreferencesContentLambda kind 0. Below them come two text fields and a column of two
 * buttons. The chip row and the category field share state: textState is the chip selection and
 * loadingState the typed category. Kind 1 emits at most one button, picked in order from the
 * loading flag, bankId and a step count. Callbacks are cached through H() and b0().
 */
package app.credit.ui

import G.G3
import G.K3
import G.L3
import G.l2_2
import G.g
import G.l
import G.m
import G.s

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.H
import androidx.compose.runtime.M
import androidx.compose.runtime.P
import androidx.compose.runtime.Q
import androidx.compose.runtime.R
import androidx.compose.runtime.V
import androidx.compose.runtime.b0
import androidx.compose.runtime.e0
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.n
import androidx.compose.runtime.q
import androidx.compose.runtime.y
import androidx.compose.ui.Companion
import androidx.compose.ui.node.Constructor
import androidx.compose.ui.node.SetModifier

import app.report.ReportLambda
import app.ui.screens.ScreenUtils.formattedStringResource as formattedString
import app.ui.screens.ScreenUtils.stringResource as localizedString

import java.util.concurrent.atomic.AtomicBoolean

import app.viewmodel.AnalysisViewModel

import work.shulman.credit.data.TransactionRow

// Kind 0 renders the transaction bottom sheet, kind 1 the top bar actions.
class TransactionSheetLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Set to 1 by the AtomicBoolean constructor and 0 by the TransactionRow one; invoke treats any
     * non-zero kind as the top bar.
     */
    val kind: Int
    /**
     * A TransactionRow in kind 0 and an AtomicBoolean in kind 1; invoke casts it to match.
     */
    val target: Any?
    val items: Any?
    val bankId: String
    /**
     * In kind 0 this holds the typed category String, read as String and written by the category
     * field. In kind 1 it holds the Boolean that selects the refresh button.
     */
    val loadingState: MutableState<*>
    /**
     * In kind 0 it becomes the chip row's selection state.
     */
    val textState: MutableState<*>
    /**
     * In kind 0 it holds the description text shown and edited in the sheet. In kind 1 it is only
     * handed to PageReloadAction.
     */
    val descriptionState: MutableState<*>
    /**
     * A Function2 save handler for kind 0 and a MutableState for kind 1, hence Any?.
     */
    val callback: Any?
    val action: Any?

    constructor(target: AtomicBoolean, items: Context, bankId: String, loadingState: MutableState<*>, textState: MutableState<*>, descriptionState: MutableState<*>, callback: MutableState<*>, action: MutableState<*>) {
        // Here items is a Context and both callback and action are MutableStates.
        this.kind = 1
        this.target = target
        this.items = items
        this.bankId = bankId
        this.loadingState = loadingState
        this.textState = textState
        this.descriptionState = descriptionState
        this.callback = callback
        this.action = action
    }

    /**
     * Argument order differs from the kind 1 constructor; here items is the list of category
     * labels for the chip row.
     */
    constructor(target: TransactionRow, loadingState: MutableState<*>, textState: MutableState<*>, descriptionState: MutableState<*>, items: List<*>, bankId: String, callback: Function2<*, *, *>, action: Function0<*>) {
        this.kind = 0
        this.target = target
        this.loadingState = loadingState
        this.textState = textState
        this.descriptionState = descriptionState
        this.items = items
        this.bankId = bankId
        this.callback = callback
        this.action = action
    }

    override fun invoke(p2: Any?, p3: Any?, p4: Any?): Any? {
        // Short aliases for the fields that both branches read.
        val state = this.callback
        val item = this.target
        val result = this.items
        when (this.kind) {
            0 -> {
                val `$this$ModalBottomSheet` = p2 as androidx.compose.foundation.layout.x_2
                val `$composer` = p3 as Composer
                val `$changed` = (p4 as Number).toInt()
                // Example: changed = 0x10 masks to 16 and returns early if y() is true. Any value
                // masking to 0, 1 or 17 always draws the sheet.
                if ((`$changed` and 0x11) == 16) {
                    if (`$composer`.y()) {
                        `$composer`.M()
                        return Unit
                    }
                }
                val modifier = androidx.compose.ui.r_2.Companion
                val fullWidth = androidx.compose.foundation.layout.w0_2.c(modifier, 1.0f)
                // The same 8f goes to b_2.p next to 20f and to both chip-row gaps below.
                val spacing = 8f
                val sheetModifier = androidx.compose.foundation.o_2.l(
                    androidx.compose.foundation.layout.w0_2.f(
                        androidx.compose.foundation.layout.b_2.p(fullWidth, 20f, spacing),
                        0.0f,
                        560f,
                        1
                    ),
                    androidx.compose.foundation.o_2.i(`$composer`)
                )
                val sheetArrangement = androidx.compose.foundation.layout.k_2(14f)
                val alignment = androidx.compose.ui.e_2.Companion
                val sheetPolicy = androidx.compose.foundation.layout.v_2.a(sheetArrangement, alignment.Start, `$composer`, 6)
                val composerImpl = `$composer`
                val sheetKeyHash = composerImpl.Q
                val sheetLocalMap = composerImpl.n()
                val sheetMaterialized = androidx.compose.ui.a_2.d(`$composer`, sheetModifier)
                val nodeFactory = androidx.compose.ui.node.k_2.Companion
                val sheetConstructor = nodeFactory.Constructor
                // Opens the sheet column; the matching q(true) is the second of the two at the end
                // of this branch.
                composerImpl.V()
                if (composerImpl.P) {
                    composerImpl.m(sheetConstructor)
                } else {
                    composerImpl.e0()
                }
                val setSheetKeyHash = A.Z_2.m(nodeFactory, `$composer`, sheetPolicy, `$composer`, sheetLocalMap)
                if (composerImpl.P || composerImpl.H() != sheetKeyHash) {
                    l.B_2.k(sheetKeyHash, composerImpl, sheetKeyHash, setSheetKeyHash)
                }
                androidx.compose.runtime.d_2.Q(`$composer`, sheetMaterialized, nodeFactory.SetModifier)
                val row = item as TransactionRow
                // Fallback chain: merchant, then description, then a localized resource string.
                // Example: merchant null and description "X" shows "X".
                var merchant = row.merchant
                if (merchant == null) {
                    merchant = row.description
                }
                composerImpl.R(746994888)
                val s = if (merchant == null) localizedString(`$composer`, 2131624082) else merchant
                composerImpl.q(false)
                val typography = L3.a
                G3.b(
                    s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.l(typography) as K3).g, `$composer`, 0, 0, 65534
                )
                val amount = row.amount
                val date = row.date
                // A null date becomes "" before j1 with 10, so j1 never receives null.
                val args = arrayOf<Any?>(amount, I2.o_2.j1(10, date ?: ""))
                val subtitle = formattedString(2131624085, args, `$composer`)
                val subtitleStyle = (composerImpl.l(typography) as K3).l
                G3.b(
                    subtitle, null, (composerImpl.l(G.j0_2.a) as G.h0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, subtitleStyle, `$composer`, 0, 0, 65530
                )
                G3.b(
                    localizedString(`$composer`, 2131624080), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, (composerImpl.l(typography) as K3).m, `$composer`, 0, 0, 65534
                )
                val chipsModifier = androidx.compose.foundation.layout.w0_2.c(modifier, 1.0f)
                val horizontalSpacing = androidx.compose.foundation.layout.k_2(spacing)
                val verticalSpacing = androidx.compose.foundation.layout.k_2(spacing)
                // Chip row wiring: the categories become the labels, textState the selection and
                // loadingState the typed text. The chips and the category field therefore read and
                // write the same states.
                val categories = result as List<*>
                androidx.compose.foundation.layout.O_2.a(
                    chipsModifier, horizontalSpacing, verticalSpacing, 0, 0, null,
                    R.g_2.b(808259253, PreferencesContentLambda(categories, textState, loadingState, 0), `$composer`),
                    `$composer`, 1573302, 56
                )
                val categoryText = loadingState.value as String
                val categoryModifier = androidx.compose.foundation.layout.w0_2.c(modifier, 1.0f)
                composerImpl.R(747040753)
                // The category handler is rebuilt when g() is true for either state or H() is
                // Composer.Empty.
                val invalid = composerImpl.g(loadingState) or composerImpl.g(textState)
                var onCategoryChange = composerImpl.H()
                if (invalid || onCategoryChange === Composer.Empty) {
                    onCategoryChange = ReportLambda(loadingState, 2, textState)
                    composerImpl.b0(onCategoryChange)
                }
                composerImpl.q(false)
                l2_2.a(
                    categoryText, onCategoryChange as (Any?) -> Any?, categoryModifier, false, false, null, ReportComposableSingletons.categoryTitle,
                    null, null, null, null, null, null, false, null,
                    null, null, true, 0, 0, null, null, null, `$composer`, 1573248, 12582912, 0, 8257464
                )
                val descriptionText = descriptionState.value as String
                val descriptionModifier = androidx.compose.foundation.layout.w0_2.c(modifier, 1.0f)
                composerImpl.R(747053576)
                val descriptionChanged = composerImpl.g(descriptionState)
                var onDescriptionChange = composerImpl.H()
                if (descriptionChanged || onDescriptionChange === Composer.Empty) {
                    // Only descriptionState is checked, since it is the only value StateUpdater
                    // captures here.
                    onDescriptionChange = StateUpdater(descriptionState, 0)
                    composerImpl.b0(onDescriptionChange)
                }
                composerImpl.q(false)
                l2_2.a(
                    descriptionText, onDescriptionChange as (Any?) -> Any?, descriptionModifier, false, false, null, ReportComposableSingletons.categoryText,
                    null, null, null, null, null, null, false, null,
                    null, null, false, 0, 0, null, null, null, `$composer`, 1573248, 0, 0, 8388536
                )
                val buttonsModifier = androidx.compose.foundation.layout.w0_2.c(modifier, 1.0f)
                val buttonsPolicy = androidx.compose.foundation.layout.v_2.a(
                    androidx.compose.foundation.layout.k_2(6f),
                    alignment.Start,
                    `$composer`,
                    6
                )
                val buttonsKeyHash = composerImpl.Q
                val buttonsLocalMap = composerImpl.n()
                val buttonsMaterialized = androidx.compose.ui.a_2.d(`$composer`, buttonsModifier)
                val buttonsConstructor = nodeFactory.Constructor
                // Opens the nested button column inside the sheet column; its q(true) comes first
                // at the end.
                composerImpl.V()
                if (composerImpl.P) {
                    composerImpl.m(buttonsConstructor)
                } else {
                    composerImpl.e0()
                }
                val setButtonsKeyHash = A.Z_2.m(nodeFactory, `$composer`, buttonsPolicy, `$composer`, buttonsLocalMap)
                if (composerImpl.P || composerImpl.H() != buttonsKeyHash) {
                    l.B_2.k(buttonsKeyHash, composerImpl, buttonsKeyHash, setButtonsKeyHash)
                }
                androidx.compose.runtime.d_2.Q(`$composer`, buttonsMaterialized, nodeFactory.SetModifier)
                // false for an empty or whitespace-only bankId such as "  ". It is passed as the
                // third argument of the save button call.
                val canSave = !bankId.isBlank()
                val saveModifier = androidx.compose.foundation.layout.w0_2.c(modifier, 1.0f)
                composerImpl.R(-918396235)
                val onSave = state as Function2<*, *, *>
                // Rebuilt when g() is true for the save function, bankId or descriptionState,
                // since ReportActions captures all three.
                val saveInvalid = composerImpl.g(onSave) or composerImpl.g(bankId) or composerImpl.g(descriptionState)
                var saveAction = composerImpl.H()
                if (saveInvalid || saveAction === Composer.Empty) {
                    saveAction = ReportActions(onSave, bankId, descriptionState, 0)
                    composerImpl.b0(saveAction)
                }
                composerImpl.q(false)
                G.h1_2.b(
                    saveAction as () -> Unit, saveModifier, canSave, null, null, null, null, null, null,
                    ReportComposableSingletons.applyToAllLabel, `$composer`, 805306416, 504
                )
                val dismissModifier = androidx.compose.foundation.layout.w0_2.c(modifier, 1.0f)
                val dismissText = ReportComposableSingletons.cancelLabel
                // action is already a function, so it is passed straight through with no caching.
                G.h1_2.j(
                    action as () -> Unit, dismissModifier, false, null, null, null, null, null, null,
                    dismissText, `$composer`, 805306416, 508
                )
                // Closes the button column, then the sheet column, in reverse order of their V()
                // calls.
                composerImpl.q(true)
                composerImpl.q(true)
                return Unit
            }
            else -> {
                val `$this$TopAppBar` = p2 as androidx.compose.foundation.layout.RowScope
                val `$composer` = p3 as Composer
                val `$changed` = (p4 as Number).toInt()
                if ((`$changed` and 0x11) == 16) {
                    if (`$composer`.y()) {
                        `$composer`.M()
                        return Unit
                    }
                }
                // In kind 1 loadingState holds a Boolean, not the String it holds in kind 0.
                val loading = loadingState.value as Boolean
                val context = result as Context
                // The checks run in order, so while loading only the refresh button appears,
                // whatever bankId is.
                if (loading) {
                    val composerImpl = `$composer`
                    composerImpl.R(-515824604)
                    composerImpl.R(1507382484)
                    // Rebuilt when i() is true for the AtomicBoolean or the Context, or H() is
                    // Composer.Empty.
                    val invalid = composerImpl.i(item as AtomicBoolean) or composerImpl.i(context)
                    var onClick = composerImpl.H()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = PageReloadAction(
                            item as AtomicBoolean,
                            result as Context,
                            this.textState,
                            this.loadingState,
                            this.descriptionState,
                            state as MutableState<*>
                        )
                        composerImpl.b0(onClick)
                    }
                    composerImpl.q(false)
                    G.h1_2.j(
                        onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        WebViewComposableSingletons.refreshLabel, composerImpl, 805306368, 510
                    )
                    composerImpl.q(false)
                } else if (bankId == "leumi" || bankId == "mizrahi") {
                    val composerImpl = `$composer`
                    composerImpl.R(-514736504)
                    composerImpl.R(1507425855)
                    val invalid = composerImpl.i(context)
                    var onClick = composerImpl.H()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ReportActions(textState, context, state as MutableState<*>)
                        composerImpl.b0(onClick)
                    }
                    composerImpl.q(false)
                    G.h1_2.j(
                        onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        WebViewComposableSingletons.capturePageLabel, composerImpl, 805306368, 510
                    )
                    composerImpl.q(false)
                } else if (bankId == "visaCal" && BankLoginHelper.readCount(action as MutableState<*>) < BankLoginHelper.calPageUrls.lastIndex) {
                    val stepState = action as MutableState<*>
                    val composerImpl = `$composer`
                    composerImpl.R(-513898543)
                    composerImpl.R(1507444607)
                    var onClick = composerImpl.H()
                    // Unlike the other branches, no input is checked, so the SetStateAction built
                    // first is reused while H() returns it.
                    if (onClick === Composer.Empty) {
                        onClick = SetStateAction(stepState, 3)
                        composerImpl.b0(onClick)
                    }
                    composerImpl.q(false)
                    G.h1_2.j(
                        onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        WebViewComposableSingletons.skipLabel, composerImpl, 805306374, 510
                    )
                    composerImpl.q(false)
                } else {
                    // Any other case still opens and closes a group but emits no button.
                    val composerImpl = `$composer`
                    composerImpl.R(-513706343)
                    composerImpl.q(false)
                }
            }
        }
        // Kind 0 returns earlier, so only kind 1 reaches this return.
        return Unit
    }
}
