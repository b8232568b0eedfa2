/*
 * Provides three composable bodies behind one function of (scope, Composer, changed flags), chosen
 * by kind. The same three fields hold different things per kind. For kind 0 they are a label list
 * and two text states. For kind 1 they are a view model, a tab index state and a preferences
 * state. For kind 2 they are a rule list, a state and a view model. Each branch casts p1 to its
 * scope, p2 to Composer and p3 to an Int of flags. Every click or delete callback is cached
 * through H() and b0(), and is rebuilt only when a g() or i() check on its inputs returns true or
 * H() returns Composer.Empty.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.credit.ui

import G.A3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import androidx.compose.runtime.m
import androidx.compose.runtime.n
import androidx.compose.runtime.q
import androidx.compose.runtime.y
import androidx.compose.ui.Companion
import androidx.compose.ui.node.Constructor
import androidx.compose.ui.node.SetModifier
import settings.ActionItemsSection
import settings.AnalysisSection
import settings.CategoryRulesSection
import app.viewmodel.AnalysisViewModel
import work.shulman.credit.data.ActionItem
import work.shulman.credit.data.CategoryRule
import work.shulman.credit.data.UserPreferences
import java.util.ArrayList

// Composable content lambdas; kind 0 = category chips, kind 1 = tabbed preferences, kind 2 = rule list item.
class PreferencesContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * The four-argument constructor takes kind from its caller, while the ArrayList constructor
     * fixes it at 2. invoke runs the rule-list branch for any kind other than 0 or 1.
     */
    val kind: Int
    /**
     * Holds a List<String> of chip labels for kind 0, an AnalysisViewModel for kind 1 and an
     * ArrayList for kind 2. invoke casts it to match, so pairing the wrong payload with a kind
     * throws ClassCastException.
     */
    val payload: Any?
    val selectedState: MutableState<*>
    /**
     * Typed Any? because it holds a MutableState for kinds 0 and 1 (typed text, then
     * UserPreferences) but the AnalysisViewModel for kind 2.
     */
    val inputState: Any?

    constructor(payload: Any?, selectedState: MutableState<*>, inputState: MutableState<*>, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.selectedState = selectedState
        this.inputState = inputState
    }

    /**
     * Here the view model goes into inputState and the state into selectedState, so kind 2 reads
     * them from those slots and not by their names.
     */
    constructor(payload: ArrayList<*>, viewModel: AnalysisViewModel, state: MutableState<*>) {
        this.kind = 2
        this.payload = payload
        this.inputState = viewModel
        this.selectedState = state
    }

    /**
     * The return value is Unit on every path.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val `$this$FlowRow` = p1 as androidx.compose.foundation.layout.FlowRowScope
                val `$composer` = p2 as Composer
                val `$changed` = (p3 as Number).toInt()
                // With changed = 0x10 the mask gives 16, so M() runs instead of the chips only if
                // y() also returns true. With changed = 0x11 the mask gives 17 and the chips are
                // always emitted.
                if ((`$changed` and 0x11) == 16 && `$composer`.y()) {
                    `$composer`.M()
                } else {
                    // One chip per label, in list order; an empty list emits no chips.
                    for (tab in payload as List<String>) {
                        val matchesSelection = I2.v_2.C0(tab, selectedState.value as String?, true)
                        val inputState = this.inputState as MutableState<*>
                        // A chip is only shown as selected while no custom text has been typed.
                        val selected = matchesSelection && (inputState.value as String).isBlank()
                        val composerImpl = `$composer`
                        composerImpl.R(736863028)
                        // The handler is rebuilt when g() returns true for the selection state,
                        // the tab or the input state, or when H() returned Composer.Empty;
                        // otherwise the object from H() is reused.
                        val invalid = composerImpl.g(selectedState) or composerImpl.g(tab) or composerImpl.g(inputState)
                        var onClick = composerImpl.H()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = ReportActions(tab, selectedState, inputState)
                            composerImpl.b0(onClick)
                        }
                        // Closes the R(736863028) group opened for this chip, so each loop pass
                        // leaves the group nesting balanced.
                        composerImpl.q(false)
                        // Receives the selected flag, the cached handler and a CategoryChipText
                        // for the tab, wrapped by R.g_2.b under a fixed key.
                        G.f0_2.c(
                            selected,
                            onClick as () -> Unit,
                            R.g_2.b(-1756813992, CategoryChipText(tab, 0), composerImpl),
                            null, false, null, null, null, null, null, null, null,
                            composerImpl, 384, 0
                        )
                    }
                }
                return Unit
            }
            1 -> {
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val `$composer` = p2 as Composer
                val `$changed` = (p3 as Number).toInt()
                // If the low bits (mask 6) are unset, 4 or 2 is ORed in from g(padding). Example:
                // changed = 0x10 with g false gives 0x12, and 0x12 and 0x13 is 18, so it skips
                // when y() is true. With g true it gives 0x14, which masks to 16 and draws.
                if (((if ((`$changed` and 6) == 0) `$changed` or (if (`$composer`.g(padding)) 4 else 2) else `$changed`) and 0x13) == 18 &&
                    `$composer`.y()
                ) {
                    `$composer`.M()
                } else {
                    // The padding passed as p1 is applied to the modifier before w0_2.c is chained
                    // on.
                    val columnModifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.ui.r_2.Companion, padding)
                        .then(androidx.compose.foundation.layout.w0_2.c)
                    val measurePolicy = androidx.compose.foundation.layout.v_2.a(
                        androidx.compose.foundation.layout.n_2.c,
                        androidx.compose.ui.e_2.Companion.Start,
                        `$composer`,
                        0
                    )
                    val composerImpl = `$composer`
                    val compoundKeyHash = composerImpl.Q
                    val localMap = composerImpl.n()
                    val materializedModifier = androidx.compose.ui.a_2.d(`$composer`, columnModifier)
                    val nodeFactory = androidx.compose.ui.node.k_2.Companion
                    val constructor = nodeFactory.Constructor
                    // Paired with the q(true) at the end of this branch; the tab row and section
                    // are emitted between them.
                    composerImpl.V()
                    if (composerImpl.P) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.e0()
                    }
                    val setKeyHash = A.Z_2.m(nodeFactory, `$composer`, measurePolicy, `$composer`, localMap)
                    if (composerImpl.P || composerImpl.H() != compoundKeyHash) {
                        l.B_2.k(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Q(`$composer`, materializedModifier, nodeFactory.SetModifier)
                    val tabs = this.selectedState
                    // selectedState holds the tab index as a Number, and the same value is read
                    // again below to choose the section.
                    A3.a(
                        (tabs.value as Number).toInt(), null, 0L, 0L, null, null,
                        R.g_2.b(-1575206233, PreferencesTabRow(tabs, 0), `$composer`),
                        `$composer`, 1572864
                    )
                    val selectedTab = (tabs.value as Number).toInt()
                    val analysisViewModel = payload as AnalysisViewModel
                    val preferences: State<*> = this.inputState as MutableState<*>
                    // Example: index 1 shows only AnalysisSection, while 3 or -1 falls to the else
                    // branch and shows nothing.
                    when (selectedTab) {
                        0 -> {
                            composerImpl.R(-1268088357)
                            // The preferences are read at composition time, so the list shown is
                            // the one present in the state's current UserPreferences.
                            val categoryRules: List<CategoryRule> = (preferences.value as UserPreferences).categoryRules
                            composerImpl.R(-1268087087)
                            val invalid = composerImpl.i(analysisViewModel)
                            var onDelete = composerImpl.H()
                            if (invalid || onDelete === Composer.Empty) {
                                // Refers to deleteCategoryRule on this view model by name and by
                                // JVM signature, which takes a String and a Function2. It is cast
                                // to a two-argument function to fit CategoryRulesSection.
                                val value = androidx.compose.ui.platform.x_2(
                                    2,
                                    analysisViewModel,
                                    AnalysisViewModel::class.java,
                                    "deleteCategoryRule",
                                    "deleteCategoryRule(Ljava/lang/String;Lkotlin/jvm/functions/Function2;)V",
                                    0,
                                    1
                                )
                                composerImpl.b0(value)
                                onDelete = value
                            }
                            // Closes the inner R group around the callback; the q(false) after the
                            // section closes the outer tab group.
                            composerImpl.q(false)
                            CategoryRulesSection(categoryRules, onDelete as (Any?, Any?) -> Unit, `$composer`, 0)
                            composerImpl.q(false)
                        }
                        1 -> {
                            composerImpl.R(-1268085425)
                            // This tab reads no preference value and passes only the view model.
                            AnalysisSection(analysisViewModel, `$composer`, 0)
                            composerImpl.q(false)
                        }
                        2 -> {
                            composerImpl.R(-1268083814)
                            val actionItems: List<ActionItem> = (preferences.value as UserPreferences).actionItems
                            composerImpl.R(-1268082513)
                            val invalid = composerImpl.i(analysisViewModel)
                            var onDelete = composerImpl.H()
                            if (invalid || onDelete === Composer.Empty) {
                                // Same pattern as the category tab, but it refers to
                                // deleteActionItem and passes 2 as the last argument.
                                val value = androidx.compose.ui.platform.x_2(
                                    2,
                                    analysisViewModel,
                                    AnalysisViewModel::class.java,
                                    "deleteActionItem",
                                    "deleteActionItem(Ljava/lang/String;Lkotlin/jvm/functions/Function2;)V",
                                    0,
                                    2
                                )
                                composerImpl.b0(value)
                                onDelete = value
                            }
                            composerImpl.q(false)
                            ActionItemsSection(actionItems, onDelete as (Any?, Any?) -> Unit, `$composer`, 0)
                            composerImpl.q(false)
                        }
                        else -> {
                            // An index outside 0..2 still opens and closes a group so the nesting
                            // stays balanced.
                            composerImpl.R(-655811410)
                            composerImpl.q(false)
                        }
                    }
                    // Closes the column opened by V() above.
                    composerImpl.q(true)
                }
                return Unit
            }
            else -> {
                val `$this$item` = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val `$composer` = p2 as Composer
                val `$changed` = (p3 as Number).toInt()
                if ((`$changed` and 0x11) == 16 && `$composer`.y()) {
                    `$composer`.M()
                } else {
                    val composerImpl = `$composer`
                    composerImpl.R(603374496)
                    // In kind 2, inputState is the view model and selectedState is the state given
                    // to the ArrayList constructor.
                    val analysisViewModel = this.inputState as AnalysisViewModel
                    val invalid = composerImpl.i(analysisViewModel)
                    var rule = composerImpl.H()
                    val selectedTab = this.selectedState
                    // The three RuleRowAction objects differ only in the last argument (0, 1, 2).
                    // Each is rebuilt only when i(analysisViewModel) is true or H() is
                    // Composer.Empty, and selectedState is not part of the check.
                    if (invalid || rule === Composer.Empty) {
                        rule = RuleRowAction(analysisViewModel, selectedTab, 0)
                        composerImpl.b0(rule)
                    }
                    val onOpenRule = rule as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(603381950)
                    val invalidIndex = composerImpl.i(analysisViewModel)
                    var indexOfRule = composerImpl.H()
                    if (invalidIndex || indexOfRule === Composer.Empty) {
                        indexOfRule = RuleRowAction(analysisViewModel, selectedTab, 1)
                        composerImpl.b0(indexOfRule)
                    }
                    val onOpenIndex = indexOfRule as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.R(603389149)
                    val invalidState = composerImpl.i(analysisViewModel)
                    var stateCallback = composerImpl.H()
                    if (invalidState || stateCallback === Composer.Empty) {
                        stateCallback = RuleRowAction(analysisViewModel, selectedTab, 2)
                        composerImpl.b0(stateCallback)
                    }
                    val onOpenState = stateCallback as (Any?) -> Unit
                    composerImpl.q(false)
                    // The three callbacks are passed in variant order 0, 1, 2 after the rule list.
                    RuleList(payload as ArrayList<*>, onOpenRule, onOpenIndex, onOpenState, composerImpl, 0)
                }
                return Unit
            }
        }
    }
}
