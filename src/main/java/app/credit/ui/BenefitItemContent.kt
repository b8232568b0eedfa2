/*
 * Renders one card benefit as a padded column of layout nodes: a header row with the merchant name
 * and spending summary on the left and the savings figure plus an optional badge on the right,
 * then a colored surface, optional fine print and an optional link action. All the work happens in
 * invoke, which gets the composer and change flags as untyped arguments, so an instance can be
 * stored as a plain two-argument function. Layout nodes open with startReusableNode and close with
 * endNode in strict nesting order. Each branch that emits different content sits in its own
 * replace group, so the slot table stays aligned across recompositions.
 */
@file:OptIn(InternalComposeApi::class)

package app.credit.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.R8ComposeUiNode as ComposeUiNode
import androidx.compose.ui.text.a
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import keys.CompositeKeys as CompositeKeyHelper
import nodes.NodePolicies as ComposeLayoutHelper
import app.ui.layout.AppTheme
import app.ui.layout.MaterialSurface
import app.ui.layout.MaterialText
import resources.Strings
import app.ui.shape.CardShapes
import work.shulman.credit.data.CardBenefit

/**
 * Holds every input the body reads: the benefit data, the highlight flag, whether savings appear
 * as an amount, and the context the link action captures. All are read-only, so showing different
 * data needs a new instance.
 */
internal class BenefitItemContent(
    val benefit: CardBenefit,
    val highlighted: Boolean,
    val showSavings: Boolean,
    val context: Context,
) : (Any?, Any?) -> Any? {
    /**
     * Casts its arguments to Composer and Number, so any other argument types throw
     * ClassCastException; the result is always Unit.
     */
    override fun invoke(
        rawComposer: Any?,
        rawChanged: Any?,
    ): Any? {
        val composer = rawComposer as Composer
        // Skips the body only when the low two bits of the flags equal 2 and the composer allows
        // skipping; for example, flags 2 with skipping true jumps to the group end, while flags 3
        // or 0 always re-emit.
        if (((rawChanged as Number).toInt() and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Outer column
            val paddedModifier = androidx.compose.foundation.layout.b_2.o(modifier, 16f)
            val spacing = androidx.compose.foundation.layout.k_2(8f)
            val outerColumnPolicy = androidx.compose.foundation.layout.v_2.a(spacing, Alignment.Start, composer, 6)
            // The key hash, composition locals and materialized modifier are read before the node
            // starts, because they describe the slot the new node will occupy.
            val outerColumnKeyHash = composer.compoundKeyHash
            val outerColumnLocals = composer.currentCompositionLocalMap
            val outerColumnModifier = composer.materializeModifier(paddedModifier)
            val outerColumnFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // First composition builds a fresh node from the constructor; recomposition reuses the
            // node already at this slot, so node identity stays stable.
            if (composer.inserting) {
                composer.createNode(outerColumnFactory)
            } else {
                composer.useNode()
            }
            val outerColumnKeySetter = ComposeLayoutHelper.setColumnPolicy(
                ComposeUiNode.Companion, composer, outerColumnPolicy, composer, outerColumnLocals,
            )
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, so an unchanged position costs no update.
            if (composer.inserting || composer.rememberedValue() != outerColumnKeyHash) {
                CompositeKeyHelper.update(outerColumnKeyHash, composer, outerColumnKeyHash, outerColumnKeySetter)
            }
            androidx.compose.runtime.d_2.Q(composer, outerColumnModifier, ComposeUiNode.SetModifier)

            // Header row
            val rowArrangement = androidx.compose.foundation.layout.n_2.f
            val top = Alignment.Top
            val rowWidthModifier = androidx.compose.foundation.layout.w0_2.c(modifier, 1f)
            val rowPolicy = androidx.compose.foundation.layout.r0_2.a(rowArrangement, top, composer, 54)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = composer.materializeModifier(rowWidthModifier)
            val rowFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowKeySetter = ComposeLayoutHelper.setRowPolicy(
                ComposeUiNode.Companion, composer, rowPolicy, composer, rowLocals,
            )
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                CompositeKeyHelper.update(rowKeyHash, composer, rowKeyHash, rowKeySetter)
            }
            androidx.compose.runtime.d_2.Q(composer, rowModifier, ComposeUiNode.SetModifier)

            // Merchant and spending column, takes the remaining width
            val weightedModifier = androidx.compose.foundation.layout.v0_2.a_4.a(modifier, 1f, true)
            val columnArrangement = androidx.compose.foundation.layout.n_2.c
            val detailsPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement, Alignment.Start, composer, 0)
            val detailsKeyHash = composer.compoundKeyHash
            val detailsLocals = composer.currentCompositionLocalMap
            val detailsModifier = composer.materializeModifier(weightedModifier)
            val detailsFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(detailsFactory)
            } else {
                composer.useNode()
            }
            val detailsKeySetter = ComposeLayoutHelper.setColumnPolicy(
                ComposeUiNode.Companion, composer, detailsPolicy, composer, detailsLocals,
            )
            if (composer.inserting || composer.rememberedValue() != detailsKeyHash) {
                CompositeKeyHelper.update(detailsKeyHash, composer, detailsKeyHash, detailsKeySetter)
            }
            androidx.compose.runtime.d_2.Q(composer, detailsModifier, ComposeUiNode.SetModifier)
            val merchant = benefit.merchant
            // The merchant name uses the theme title style with its weight overridden to SemiBold;
            // the savings figure below gets the same override.
            val merchantStyle = AppTheme.typography(composer).titleStyle
            val fontWeights = FontWeight.Companion
            MaterialText.text(
                merchant, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                androidx.compose.ui.text.S_2.a(merchantStyle, 0L, 0L, fontWeights.SemiBold, null, 0L, 0, 0L, null, null, 16777211),
                composer, 0, 0, 65534,
            )
            // With a current card label, the format string gets three arguments: formatted total
            // spent, transaction count and label. Without one, a different resource gets only the
            // first two.
            val spendingSummary: String
            if (benefit.currentCardLabel != null) {
                // Each branch opens a replace group with its own key, so switching summaries
                // replaces the cached group instead of reading the other branch's slots.
                composer.startReplaceGroup(-1224624534)
                spendingSummary = Strings.formatted(
                    2131624044,
                    arrayOf<Any?>(formatShekels(benefit.totalSpent), benefit.transactionCount, benefit.currentCardLabel),
                    composer,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1224618546)
                spendingSummary = Strings.formatted(
                    2131624045,
                    arrayOf<Any?>(formatShekels(benefit.totalSpent), benefit.transactionCount),
                    composer,
                )
                composer.endReplaceGroup()
            }
            val summaryStyle = AppTheme.typography(composer).captionStyle
            MaterialText.text(
                spendingSummary, null, AppTheme.colors(composer).mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                summaryStyle, composer, 0, 0, 65530,
            )
            // Closes the merchant and spending column; the savings column that follows becomes the
            // header row's second child.
            composer.endNode()

            // Savings column, aligned to the end
            val savingsPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement, Alignment.End, composer, 48)
            val savingsKeyHash = composer.compoundKeyHash
            val savingsLocals = composer.currentCompositionLocalMap
            val savingsModifier = composer.materializeModifier(modifier)
            val savingsFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(savingsFactory)
            } else {
                composer.useNode()
            }
            val savingsKeySetter = ComposeLayoutHelper.setColumnPolicy(
                ComposeUiNode.Companion, composer, savingsPolicy, composer, savingsLocals,
            )
            if (composer.inserting || composer.rememberedValue() != savingsKeyHash) {
                CompositeKeyHelper.update(savingsKeyHash, composer, savingsKeyHash, savingsKeySetter)
            }
            androidx.compose.runtime.d_2.Q(composer, savingsModifier, ComposeUiNode.SetModifier)
            // With showSavings, the estimated savings are formatted into a resource string;
            // otherwise a fixed resource string is shown, so the right side always has text.
            val savingsText: String
            if (showSavings) {
                composer.startReplaceGroup(-1224604390)
                savingsText = Strings.formatted(2131624042, arrayOf<Any?>(formatShekels(benefit.estimatedSavings)), composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1224599946)
                savingsText = Strings.string(composer, 2131624036)
                composer.endReplaceGroup()
            }
            val savingsStyle = androidx.compose.ui.text.S_2.a(
                AppTheme.typography(composer).titleStyle, 0L, 0L, fontWeights.SemiBold,
                null, 0L, 0, 0L, null, null, 16777211,
            )
            // Each branch opens its own group, and the single endReplaceGroup after the if closes
            // whichever one was opened.
            val savingsColor: Color
            if (showSavings) {
                composer.startReplaceGroup(-1224592592)
                savingsColor = AppTheme.colors(composer).positive
            } else {
                composer.startReplaceGroup(-1224591313)
                savingsColor = AppTheme.colors(composer).primary
            }
            composer.endReplaceGroup()
            MaterialText.text(
                savingsText, null, savingsColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                savingsStyle, composer, 0, 0, 65530,
            )
            // This group opens whether or not the badge is drawn, so the badge appearing or
            // vanishing leaves later slots in place. Only an exact, case-sensitive match on source
            // shows it; any other value, including null, draws nothing.
            composer.startReplaceGroup(-1224589034)
            // Badge for benefits suggested by the language model
            if (benefit.source == "llm") {
                MaterialSurface.surface(
                    null, CardShapes.rounded(), AppTheme.colors(composer).badgeBackground, 0L, 0f, 0f, null,
                    ComposeSlotLambda.aiBadge, composer, 12582912, 121,
                )
            }
            composer.endReplaceGroup()
            // Closes the savings column and then the header row, leaving the outer column open for
            // the surface, fine print and link.
            composer.endNode()
            composer.endNode()

            val shape = CardShapes.rounded()
            val alreadyOptimal = benefit.alreadyOptimal
            val surfaceColor: Color
            // alreadyOptimal is checked first, so a benefit that is both optimal and highlighted
            // gets the optimal background; the plain card background applies only when neither
            // flag is set.
            if (alreadyOptimal) {
                composer.startReplaceGroup(-101241253)
                surfaceColor = AppTheme.colors(composer).optimalBackground
                composer.endReplaceGroup()
            } else if (highlighted) {
                composer.startReplaceGroup(-101238504)
                surfaceColor = AppTheme.colors(composer).highlightBackground
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-101236294)
                surfaceColor = AppTheme.colors(composer).cardBackground
                composer.endReplaceGroup()
            }
            // The surface body is a remembered composable that invokes a CardBenefitContent built
            // from highlighted and benefit.
            MaterialSurface.surface(
                null, shape, surfaceColor, 0L, 0f, 0f, null,
                ComposableLambdas.remember(1879199035, @Composable { CardBenefitContent(highlighted, benefit)() }, composer),
                composer, 12582912, 121,
            )
            // Blank fine print becomes null, so a value of three spaces produces no empty caption;
            // the url below follows the same rule.
            var fineprint = benefit.fineprint
            if (fineprint == null || fineprint.isBlank()) {
                fineprint = null
            }
            composer.startReplaceGroup(-101202634)
            if (fineprint != null) {
                val fineprintStyle = AppTheme.typography(composer).captionStyle
                MaterialText.text(
                    fineprint, null, AppTheme.colors(composer).mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    fineprintStyle, composer, 0, 0, 65530,
                )
            }
            composer.endReplaceGroup()
            var url = benefit.url
            if (url == null || url.isBlank()) {
                url = null
            }
            composer.startReplaceGroup(-101196369)
            if (url != null) {
                // The click action is cached in a nested group. It is rebuilt only when the
                // context instance or the url changes, or on first composition while the slot
                // still holds Composer.Empty; otherwise the same function object is reused.
                composer.startReplaceGroup(1532323438)
                val invalid = composer.changedInstance(context) or composer.changed(url)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = OpenUrlLambda(0, context, url)
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val openUrl = remembered as () -> Unit
                composer.endReplaceGroup()
                G.h1_2.j(
                    openUrl, null, false, null, null, null, null, null, null,
                    ScreenComposables.openLinkContent, composer, 805306368, 510,
                )
            }
            composer.endReplaceGroup()
            // Closes the outer column; each of the four startReusableNode calls in this body is
            // matched by exactly one endNode.
            composer.endNode()
        }
        return Unit
    }
}
