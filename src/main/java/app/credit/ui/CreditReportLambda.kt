/*
 * Supplies one callable class whose integer kind picks among several credit-report UI fragments
 * and a contact-link opener, with a single captured value feeding whichever branch runs. Kinds 0
 * to 8 are composable bodies. Each reads a Composer from the first argument and change bits from
 * the second, may skip when nothing changed, and otherwise emits text, sometimes inside column or
 * row nodes it opens and closes itself. Any other kind reads both arguments as strings, builds a
 * view Intent from a link type and value, and starts it through the captured Context. Every branch
 * returns Unit, and the captured value must match the type its kind casts it to.
 */
@file:OptIn(InternalComposeApi::class)

package app.credit.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.v_2.a as columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.r0_2.a as rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.end
import nodes.NodeUpdater as Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.a_2.d as materializeModifier
import androidx.compose.ui.node.Constructor
import androidx.compose.ui.node.SetModifier
import androidx.compose.ui.node.k_2 as ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.lambdas.ComposeContentFunction
import keys.CompositeKeys
import nodes.NodePolicies
import resources.ProviderNames
import resources.Strings
import app.ui.layout.AppTheme
import theme.HostState
import theme.LocalColors
import theme.LocalTypography
import app.ui.layout.MaterialText
import work.shulman.credit.data.AdvancedRiskFlag
import work.shulman.credit.data.AdvancedSavingsEstimate
import work.shulman.credit.data.CardSummary
import work.shulman.credit.data.Provider
import work.shulman.credit.data.ProviderField
import work.shulman.credit.data.ReportAnalysis

/**
 * kind is fixed at construction and decides both how the two invoke arguments are read and what
 * captured is cast to. For example, kind 1 needs a ProviderField and kind 9 needs a Context. A
 * mismatched pair fails with a ClassCastException at the cast rather than rendering anything.
 */
class CreditReportLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : ComposeContentFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // A body skips only when the low two bits of the second argument equal 2 and the
                // composer also reports skipping. For p2 = 6, 6 and 3 is 2, so skipping is
                // possible. For p2 = 0 the result is 0, so the text is always emitted.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The provider's display name from ProviderNames.nameOf is the only argument
                // passed to the formatted string resource.
                MaterialText.text(
                    Strings.formatted(2131624017, arrayOf<Any?>(ProviderNames.nameOf(captured as Provider)), composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val field = captured as ProviderField
                val label = field.label
                // A blank label, meaning empty or whitespace only, falls back to the field key. A
                // field with label "  " and key "income" shows "income".
                MaterialText.text(
                    if (label.isBlank()) field.key else label,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as ComposerImpl
                // The fallback lookup sits in its own replace group so the composer's slot layout
                // stays the same whichever branch of the if runs. The group must be closed with
                // end(false) before the header string is built.
                impl.startReplaceGroup(-702026238)
                val summary = captured as CardSummary
                // A real last-four value gets the escaped prefix and a space put before it. Both a
                // blank value and the literal "unknown" use the string resource instead. Example:
                // "4821" keeps its digits after the prefix, while "unknown" never appears on
                // screen.
                val fallback = if (!summary.cardLast4.isBlank() && summary.cardLast4 != "unknown")
                    "\u2022\u2022\u2022\u2022 " + summary.cardLast4
                else
                    Strings.string(impl, 2131624072)
                impl.end(false)
                val cardLabel = summary.cardLabel
                // The card label wins when it is not blank; otherwise the fallback built above is
                // used. Either one is formatted together with the transaction count, so label
                // "Gold" with count 12 passes ("Gold", 12) to the resource.
                val header = Strings.formatted(
                    2131624064,
                    arrayOf<Any?>(if (!cardLabel.isBlank()) cardLabel else fallback, summary.transactionCount),
                    impl
                )
                // Style and color come straight from the composition locals, so the header follows
                // whatever theme values are provided above this point.
                val style = impl.consume(LocalTypography.local).labelSmall
                val color = impl.consume(LocalColors.local).onSurface
                MaterialText.text(
                    header, Modifier.padding(horizontal = 10.dp, vertical = 5.dp), color, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, impl, 48, 0, 65528
                )
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                MaterialText.text(
                    Strings.string(composer, (captured as AnalyzerOption).labelRes),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Column node setup
                val modifier = Modifier.padding(20.dp)
                // The column spaces its children 6 dp apart and aligns them to the start edge,
                // inside 20 dp of padding on every side.
                val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(6.dp), Alignment.Start, composer, 6)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = materializeModifier(composer, modifier)
                val node = ComposeUiNode.Companion
                val constructor = node.Constructor
                // Opens the column node. A new node is created while inserting, and the existing
                // node is reused on recomposition. The end(true) at the bottom of this branch
                // closes it, and every text emitted in between becomes one of its children.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setKeyHash = NodePolicies.setColumnPolicy(node, composer, measurePolicy, composer, localMap)
                // The key hash is written again only on first insertion or when the remembered
                // value no longer matches it, so a node whose position is unchanged skips the
                // update.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeys.update(keyHash, impl, keyHash, setKeyHash)
                }
                // The modifier is applied after the measure policy and keys are set, while the
                // node is still open.
                Updater.set(composer, materialized, node.SetModifier)
                val labelText = Strings.string(composer, 2131624160)
                val labelBase = AppTheme.typography(composer).labelSmall
                val labelStyle = labelBase.copy(fontWeight = FontWeight.SemiBold)
                MaterialText.text(
                    labelText, null, AppTheme.colors(composer).onSecondaryContainer, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530
                )
                // A null analysis is allowed. The headline, summary and footer below each fall
                // back on their own when it is null.
                val analysis = captured as ReportAnalysis?
                val headline = analysis?.headline
                impl.startReplaceGroup(977067940)
                // A missing headline is replaced by a string resource, so the title line is never
                // empty.
                val headlineText = headline ?: Strings.string(composer, 2131624159)
                impl.end(false)
                val headlineStyle = AppTheme.typography(composer).titleLarge.copy(fontWeight = FontWeight.SemiBold)
                MaterialText.text(
                    headlineText, null, AppTheme.colors(composer).onSecondaryContainer, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 0, 0, 65530
                )
                // This group is opened and closed whether or not the summary shows, so the slot
                // layout after it stays aligned across both outcomes.
                impl.startReplaceGroup(977077912)
                val summary = analysis?.summary
                // The summary is drawn only when it is non-null and not blank, in the container
                // color at 0.85 alpha.
                if (summary != null && !summary.isBlank()) {
                    val summaryText = analysis?.summary ?: ""
                    val summaryStyle = AppTheme.typography(composer).bodyMedium
                    MaterialText.text(
                        summaryText, null, Color.copy(0.85f, AppTheme.colors(composer).onSecondaryContainer), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530
                    )
                }
                impl.end(false)
                // The shown model prefers analysis.model, then analysis.source, then an escaped
                // placeholder character. A null analysis always gives the placeholder.
                val model = analysis?.model ?: analysis?.source ?: "\u2014"
                // The requested model is shown only when it differs from the model actually used
                var requested: String? = null
                if (analysis != null) {
                    val requestedModel = analysis.requestedModel
                    // A requested model counts only if it is non-blank, is not "auto", and differs
                    // from the model actually used (or from "" when that is null). Example:
                    // requested "large" with model "small" is shown. Requested "auto", or "small"
                    // with model "small", is not.
                    if (requestedModel != null && !requestedModel.isBlank() && requestedModel != "auto") {
                        if (requestedModel != (analysis.model ?: "")) {
                            requested = requestedModel
                        }
                    }
                }
                val footer: String
                if (requested != null) {
                    // Each footer branch has its own group key, so switching between the
                    // one-argument and two-argument footers replaces the slot data instead of
                    // reusing the other branch's data.
                    impl.startReplaceGroup(977100427)
                    footer = Strings.formatted(2131624162, arrayOf<Any?>(model, requested), composer)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(977104791)
                    footer = Strings.formatted(2131624161, arrayOf<Any?>(model), composer)
                    impl.end(false)
                }
                val footerStyle = AppTheme.typography(composer).labelSmall
                // The footer uses the container color at 0.6 alpha, dimmer than the summary's
                // 0.85.
                MaterialText.text(
                    footer, null, Color.copy(0.6f, AppTheme.colors(composer).onSecondaryContainer), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 0, 0, 65530
                )
                // Closes the column node opened by startReusableNode. It must pair with that call
                // after all three or four texts.
                impl.end(true)
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The title is drawn in the titleLarge style read from LocalTypography, with
                // default color.
                val title = (captured as SectionHeader).title
                val typographyLocal = LocalTypography.local
                MaterialText.text(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer as ComposerImpl).consume(typographyLocal).titleLarge, composer, 0, 0, 65534
                )
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The captured HostState is passed straight to AppTheme.host, and nothing else is
                // emitted here.
                AppTheme.host(captured as HostState, null, null, composer, 6)
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Column node setup
                val modifier = Modifier.padding(10.dp)
                // A tighter column than the others, with 10 dp padding and 2 dp between children,
                // holding the flag label and its optional detail.
                val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(2.dp), Alignment.Start, composer, 6)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = materializeModifier(composer, modifier)
                val node = ComposeUiNode.Companion
                val constructor = node.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setKeyHash = NodePolicies.setColumnPolicy(node, composer, measurePolicy, composer, localMap)
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeys.update(keyHash, impl, keyHash, setKeyHash)
                }
                Updater.set(composer, materialized, node.SetModifier)
                val flag = captured as AdvancedRiskFlag
                val label = flag.label
                val typographyLocal = LocalTypography.local
                // The label is the bodyMedium style made semi-bold, and both texts use
                // onErrorContainer so they read against an error-toned background.
                val labelStyle = impl.consume(typographyLocal).bodyMedium.copy(fontWeight = FontWeight.SemiBold)
                val colorsLocal = LocalColors.local
                MaterialText.text(
                    label, null, impl.consume(colorsLocal).onErrorContainer, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, composer, 0, 0, 65530
                )
                // Wraps the optional detail in a replace group so the node's children keep a
                // stable slot layout whether or not the detail is present.
                impl.startReplaceGroup(-1576853185)
                // A blank detail is dropped entirely, leaving only the label in the column.
                if (!flag.detail.isBlank()) {
                    val detail = flag.detail
                    val detailStyle = impl.consume(typographyLocal).bodySmall
                    MaterialText.text(
                        detail, null, impl.consume(colorsLocal).onErrorContainer, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, detailStyle, composer, 0, 0, 65530
                    )
                }
                impl.end(false)
                // Closes the column opened for this flag. The replace group above must already be
                // ended.
                impl.end(true)
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Column node setup
                val modifier = Modifier.padding(20.dp)
                // Same outer column setup as kind 4, with 20 dp padding and 6 dp spacing. A row is
                // then nested inside it.
                val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(6.dp), Alignment.Start, composer, 6)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = materializeModifier(composer, modifier)
                val node = ComposeUiNode.Companion
                val constructor = node.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setKeyHash = NodePolicies.setColumnPolicy(node, composer, measurePolicy, composer, localMap)
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeys.update(keyHash, impl, keyHash, setKeyHash)
                }
                Updater.set(composer, materialized, node.SetModifier)
                // Row node setup for the title line
                val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(6.dp), Alignment.CenterVertically, composer, 54)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocalMap = impl.currentCompositionLocalMap
                val rowMaterialized = materializeModifier(composer, Modifier)
                val rowConstructor = node.Constructor
                // Opens a second node, the row, as the first child of the column. Its children are
                // centered vertically and spaced 6 dp apart.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(rowConstructor)
                } else {
                    impl.useNode()
                }
                val setRowKeyHash = NodePolicies.setRowPolicy(node, composer, rowPolicy, composer, rowLocalMap)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    CompositeKeys.update(rowKeyHash, impl, rowKeyHash, setRowKeyHash)
                }
                Updater.set(composer, rowMaterialized, node.SetModifier)
                val typographyLocal = LocalTypography.local
                // The escaped literal is drawn in titleMedium as the row's first child, ahead of
                // the title resource.
                MaterialText.text(
                    "\ud83d\udcb0", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    impl.consume(typographyLocal).titleMedium, composer, 6, 0, 65534
                )
                val title = Strings.string(composer, 2131624306)
                val titleBase = impl.consume(typographyLocal).labelMedium
                val titleStyle = titleBase.copy(fontWeight = FontWeight.SemiBold)
                val colorsLocal = LocalColors.local
                MaterialText.text(
                    title, null, impl.consume(colorsLocal).onTertiaryContainer, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530
                )
                // Closes the row only, so the amount and rationale that follow become column
                // children below the title line.
                impl.end(true)
                val estimate = captured as AdvancedSavingsEstimate
                // The monthly estimate goes through MoneyFormat.formatAmount and is shown in bold
                // displaySmall, the largest style in this class.
                val amount = MoneyFormat.formatAmount(estimate.monthlyILS)
                val amountStyle = impl.consume(typographyLocal).displaySmall.copy(fontWeight = FontWeight.Bold)
                MaterialText.text(
                    amount, null, impl.consume(colorsLocal).onTertiaryContainer, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, amountStyle, composer, 0, 0, 65530
                )
                // Keeps the slot layout stable whether or not the rationale line is emitted.
                impl.startReplaceGroup(-1878621626)
                if (!estimate.rationale.isBlank()) {
                    // The rationale is appended directly to the resource string with no separator
                    // added here, so any spacing must come from the resource itself.
                    val rationaleText = Strings.string(composer, 2131624305) + estimate.rationale
                    val rationaleStyle = impl.consume(typographyLocal).bodyMedium
                    MaterialText.text(
                        rationaleText, null, Color.copy(0.85f, impl.consume(colorsLocal).onTertiaryContainer), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rationaleStyle, composer, 0, 0, 65530
                    )
                }
                impl.end(false)
                // Closes the outer column. This is the second end(true), pairing with the column's
                // startReusableNode after the row's was closed earlier.
                impl.end(true)
                return Unit
            }
            else -> {
                // Opens a contact link of the given type; unknown types are ignored
                val type = p1 as String
                // Here the first argument is the link type and the second is the raw value. The
                // composable kinds use these same slots for a Composer and change bits.
                var value = p2 as String
                val context = captured as Context
                value = when (type) {
                    "web" -> if (!value.startsWith("http")) "https://" + value else value
                    "tel" -> "tel:" + value.trim()
                    "mailto" -> "mailto:" + value.trim()
                    else -> return Unit
                }
                // The literal action string is the standard Android view action, so the system
                // picks an activity for the parsed URI.
                val intent = Intent("android.intent.action.VIEW", Uri.parse(value))
                // Any Throwable from startActivity, such as when no activity can handle the URI,
                // is caught and dropped, so the call still returns Unit.
                try {
                    context.startActivity(intent)
                } catch (e: Throwable) {
                }
                return Unit
            }
        }
    }
}
