/*
 * Renders one of three card bodies into the caller's composition, picked by kind: a saved report
 * summary, a list of charges read from JSON, or a labelled figure with a subtitle. Each call
 * enters through invoke, which asks content for the body lambda and runs it on the same composer.
 * payload, firstArg and secondArg hold different types for each kind and are cast with plain `as`,
 * so a wrong type throws ClassCastException during composition. Every branch emits its layout
 * nodes by hand in the same order: start the node, create or reuse it, set the measure policy and
 * key hash, set the modifier, emit the children, then end the node.
 */
package app.credit.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.v_2.a as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.r0_2.a as rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AssistChip
import androidx.compose.material3.IconButton
import theme.LocalColors as LocalColorScheme
import theme.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.R8ComposeUiNode as ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import keys.CompositeKeys
import nodes.NodePolicies
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import work.shulman.credit.data.SavedReportSummary

// Kind 0: saved report card (payload = summary, firstArg = chip action, secondArg = icon action)
// Kind 1: charge list (payload = charges, firstArg = header text, secondArg = total)
// Any other kind: KPI item (payload = label, firstArg = value, secondArg = subtitle)
class SavedReportComposable(
    val payload: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The outer changed flags are captured by content and used for its skip check, while the
     * returned lambda itself is called with 0; the result of content is cast to a two-argument
     * function so it can be run directly with this composer.
     */
    override fun invoke(composer: Composer, changed: Int) = (content(composer, changed) as (Composer, Int) -> Unit)(composer, 0)

    /** The body in compiled form, run as a composable with the caller's composer. */
    @OptIn(InternalComposeApi::class)
    private fun content(composer: Composer, changed: Int): @Composable () -> Unit = body@{
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                // Only when the low two bits of changed equal 2 and the composer allows skipping
                // is the whole card left as it was; any other flag value recomposes the full body.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return@body
                }
                val padMod = Modifier.padding(16.dp)
                // Outer column of the report card: children are spaced 6.dp apart and aligned to
                // the start edge inside the 16.dp padding.
                val colPolicy = columnMeasurePolicy(Arrangement.spacedBy(6.dp), Alignment.Start, composer, 6)
                val colHash = composer.compoundKeyHash
                val colLocals = composer.currentCompositionLocalMap
                val colModifier = composer.materializeModifier(padMod)
                // startNode must be matched by the endNode at the end of this branch, and the row
                // opened below must close before it; unbalanced calls corrupt the composer's slot
                // table.
                composer.startNode()
                // On first composition a new layout node is created; on later passes the node
                // already in the slot table is reused instead.
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                val setColHash = NodePolicies.setColumnPolicy(
                    ComposeUiNode.Companion,
                    composer,
                    colPolicy,
                    composer,
                    colLocals
                )
                // The key hash is written on first insertion, or again only when the remembered
                // value no longer matches, so unchanged recompositions skip the write.
                if (composer.inserting || composer.rememberedValue() != colHash) {
                    CompositeKeys.update(colHash, composer, colHash, setColHash)
                }
                // The modifier is applied after the measure policy and key hash, so the node
                // carries its padding before any children are emitted.
                Updater<ComposeUiNode>(composer).set(colModifier, ComposeUiNode.SetModifier)

                // Header row: title, optional chip and icon button laid out from the start edge
                // and centred vertically.
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = composer.materializeModifier(Modifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                val setRowHash = NodePolicies.setRowPolicy(
                    ComposeUiNode.Companion,
                    composer,
                    rowPolicy,
                    composer,
                    rowLocals
                )
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    CompositeKeys.update(rowHash, composer, rowHash, setRowHash)
                }
                Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)

                // payload must be a SavedReportSummary for kind 0; any other type fails here
                // before the title is read.
                val report = payload as SavedReportSummary
                val title = report.title
                // The replace group wraps the fallback lookup because stringResource is a
                // composable call made only when title is null; the group keeps the slot layout
                // stable whether or not it runs.
                composer.startReplaceGroup(1227391401)
                val titleText = title ?: stringResource(2131624151)
                composer.endReplaceGroup()
                Text(
                    text = titleText,
                    modifier = androidx.compose.foundation.layout.v0_2.a_4.a(Modifier, 1f, true),
                    style = composer.consume(LocalTypography.local).titleMedium.copy(fontWeight = FontWeight.SemiBold)
                )
                // This group lets the chip and spacer appear or vanish between recompositions as
                // hasAdvanced changes, without shifting the slots of the icon button that follows.
                composer.startReplaceGroup(1227399643)
                if (report.hasAdvanced) {
                    // firstArg is used as the chip's click handler, so for kind 0 it must be a ()
                    // -> Unit.
                    AssistChip(
                        onClick = firstArg as () -> Unit,
                        label = HistoryComposableSingletons.chipLabel as @Composable () -> Unit
                    )
                    // The 8.dp spacer exists only together with the chip, so when hasAdvanced is
                    // false the title's row goes straight to the icon button.
                    Spacer(modifier = Modifier.width(8.dp))
                }
                composer.endReplaceGroup()
                // secondArg is used as the icon button's click handler and must also be a () ->
                // Unit.
                IconButton(
                    onClick = secondArg as () -> Unit,
                    content = HistoryComposableSingletons.actionIcon as @Composable () -> Unit
                )
                // Closes the header row; the summary lines below are children of the outer column.
                composer.endNode()

                val countText: String
                // A report with 0 or 1 providers uses the shorter string that takes transaction
                // and month counts; with 3 providers the other string is used and the provider
                // count is passed as its middle argument.
                if (report.providerCount <= 1) {
                    // Each branch has its own group key, so switching between the one-provider and
                    // many-provider text replaces that group instead of reusing the other branch's
                    // slots.
                    composer.startReplaceGroup(1764554051)
                    countText = stringResource(2131624156, report.transactionCount, report.monthCount)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1764557529)
                    countText = stringResource(
                        2131624155,
                        report.transactionCount,
                        report.providerCount,
                        report.monthCount
                    )
                    composer.endReplaceGroup()
                }
                Text(
                    text = countText,
                    color = composer.consume(LocalColorScheme.local).onSurfaceVariant,
                    style = composer.consume(LocalTypography.local).bodySmall
                )
                val startDate = report.startDate
                // When startDate is null the suffix is empty and the line shows only the formatted
                // total; otherwise a middle dot and the date follow it.
                val dateSuffix = startDate?.let { " \u00b7 $it" } ?: ""
                Text(
                    text = formatShekels(report.total) + dateSuffix,
                    style = composer.consume(LocalTypography.local).bodyMedium
                )
                val savedAt = report.savedAt
                composer.startReplaceGroup(1764572314)
                // The saved-time line is emitted only when savedAt is present; the group keeps its
                // presence or absence from disturbing later slots.
                if (savedAt != null) {
                    Text(
                        text = stringResource(2131624154, savedAt.take(16).replace('T', ' ')),
                        color = composer.consume(LocalColorScheme.local).onSurfaceVariant,
                        style = composer.consume(LocalTypography.local).labelSmall
                    )
                }
                composer.endReplaceGroup()
                // Closes the outer column opened at the start of the kind 0 branch.
                composer.endNode()
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return@body
                }
                val padMod = Modifier.padding(16.dp)
                // Outer column of the charge list, with 8.dp between the header row and each
                // charge row.
                val colPolicy = columnMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.Start, composer, 6)
                val colHash = composer.compoundKeyHash
                val colLocals = composer.currentCompositionLocalMap
                val colModifier = composer.materializeModifier(padMod)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                val setColHash = NodePolicies.setColumnPolicy(
                    ComposeUiNode.Companion,
                    composer,
                    colPolicy,
                    composer,
                    colLocals
                )
                if (composer.inserting || composer.rememberedValue() != colHash) {
                    CompositeKeys.update(colHash, composer, colHash, setColHash)
                }
                Updater<ComposeUiNode>(composer).set(colModifier, ComposeUiNode.SetModifier)

                // Header row holding the two header texts side by side, 6.dp apart and centred
                // vertically.
                val headerPolicy = rowMeasurePolicy(
                    Arrangement.spacedBy(6.dp),
                    Alignment.CenterVertically,
                    composer,
                    54
                )
                val headerHash = composer.compoundKeyHash
                val headerLocals = composer.currentCompositionLocalMap
                val headerModifier = composer.materializeModifier(Modifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                val setHeaderHash = NodePolicies.setRowPolicy(
                    ComposeUiNode.Companion,
                    composer,
                    headerPolicy,
                    composer,
                    headerLocals
                )
                if (composer.inserting || composer.rememberedValue() != headerHash) {
                    CompositeKeys.update(headerHash, composer, headerHash, setHeaderHash)
                }
                Updater<ComposeUiNode>(composer).set(headerModifier, ComposeUiNode.SetModifier)
                // For kind 1, firstArg and secondArg must both be Strings; they are shown as
                // given, with no formatting applied.
                val dateRange = firstArg as String
                val total = secondArg as String
                Text(
                    text = dateRange,
                    style = composer.consume(LocalTypography.local).titleMedium
                )
                Text(
                    text = total,
                    style = composer.consume(LocalTypography.local).titleMedium.copy(fontWeight = FontWeight.SemiBold)
                )
                // Closes the header row; the charge rows below are further children of the outer
                // column.
                composer.endNode()

                // The fallback label is read once, before the loop, and shared by every element
                // that has no usable merchant or label.
                val fallbackLabel = stringResource(2131624371)
                // The group around the loop lets the number of charge rows change between
                // recompositions; an empty list emits the header only.
                composer.startReplaceGroup(-976763375)
                for (element in payload as List<JsonElement>) {
                    // An element that is not a JsonObject gives a null obj, so its row shows the
                    // fallback label with no date and no amount.
                    val obj = element as? JsonObject
                    // Name: merchant, then label, then the generic fallback
                    val name = (obj?.get("merchant") as? JsonPrimitive)?.contentOrNull
                        ?: (obj?.get("label") as? JsonPrimitive)?.contentOrNull
                        ?: fallbackLabel
                    // Amount: exact amount, else the estimated monthly value
                    val amount = (obj?.get("amount") as? JsonPrimitive)?.doubleOrNull
                        ?: (obj?.get("estimatedMonthly") as? JsonPrimitive)?.doubleOrNull
                    val date = (obj?.get("date") as? JsonPrimitive)?.contentOrNull

                    // Each charge row fills the column's width and aligns its children to the top,
                    // so a name with a date under it lines up with the amount at the top edge.
                    val chargeRowModifier = Modifier.fillMaxWidth(1f)
                    val chargeRowPolicy = rowMeasurePolicy(Arrangement.SpaceEvenly, Alignment.Top, composer, 54)
                    val chargeRowHash = composer.compoundKeyHash
                    val chargeRowLocals = composer.currentCompositionLocalMap
                    val chargeRowMaterialized = composer.materializeModifier(chargeRowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    val setChargeRowHash = NodePolicies.setRowPolicy(
                        ComposeUiNode.Companion,
                        composer,
                        chargeRowPolicy,
                        composer,
                        chargeRowLocals
                    )
                    if (composer.inserting || composer.rememberedValue() != chargeRowHash) {
                        CompositeKeys.update(chargeRowHash, composer, chargeRowHash, setChargeRowHash)
                    }
                    Updater<ComposeUiNode>(composer).set(chargeRowMaterialized, ComposeUiNode.SetModifier)

                    // Left side of the charge row: a nested column holding the name and, when
                    // present, the date.
                    val textColumnModifier = androidx.compose.foundation.layout.v0_2.a_4.a(Modifier, 1f, true)
                    val textColumnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val textColumnHash = composer.compoundKeyHash
                    val textColumnLocals = composer.currentCompositionLocalMap
                    val textColumnMaterialized = composer.materializeModifier(textColumnModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    val setTextColumnHash = NodePolicies.setColumnPolicy(
                        ComposeUiNode.Companion,
                        composer,
                        textColumnPolicy,
                        composer,
                        textColumnLocals
                    )
                    if (composer.inserting || composer.rememberedValue() != textColumnHash) {
                        CompositeKeys.update(textColumnHash, composer, textColumnHash, setTextColumnHash)
                    }
                    Updater<ComposeUiNode>(composer).set(textColumnMaterialized, ComposeUiNode.SetModifier)
                    Text(
                        text = name,
                        style = composer.consume(LocalTypography.local).bodyMedium.copy(fontWeight = FontWeight.SemiBold)
                    )
                    composer.startReplaceGroup(900765728)
                    // A date that is null, empty or only whitespace is skipped; otherwise only its
                    // first 10 characters are shown.
                    if (date != null && !date.isBlank()) {
                        Text(
                            text = date.take(10),
                            color = composer.consume(LocalColorScheme.local).onSurfaceVariant,
                            style = composer.consume(LocalTypography.local).bodySmall
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the text column; the amount that follows is a sibling of that column
                    // inside the same charge row.
                    composer.endNode()
                    composer.startReplaceGroup(-777943894)
                    // The amount text is left out when no number was found, and its group keeps
                    // that choice from shifting later slots.
                    if (amount != null) {
                        Text(
                            text = formatShekels(amount),
                            style = composer.consume(LocalTypography.local).bodyMedium.copy(fontWeight = FontWeight.SemiBold)
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes this element's charge row before the loop moves to the next element.
                    composer.endNode()
                }
                // Ends the loop's group and then the outer column, in the reverse of the order
                // they were opened.
                composer.endReplaceGroup()
                composer.endNode()
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return@body
                }
                // Figure layout: a tighter column with 14.dp padding and 2.dp between its three
                // lines.
                val padMod = Modifier.padding(14.dp)
                val colPolicy = columnMeasurePolicy(Arrangement.spacedBy(2.dp), Alignment.Start, composer, 6)
                val colHash = composer.compoundKeyHash
                val colLocals = composer.currentCompositionLocalMap
                val colModifier = composer.materializeModifier(padMod)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.Constructor)
                } else {
                    composer.useNode()
                }
                val setColHash = NodePolicies.setColumnPolicy(
                    ComposeUiNode.Companion,
                    composer,
                    colPolicy,
                    composer,
                    colLocals
                )
                if (composer.inserting || composer.rememberedValue() != colHash) {
                    CompositeKeys.update(colHash, composer, colHash, setColHash)
                }
                Updater<ComposeUiNode>(composer).set(colModifier, ComposeUiNode.SetModifier)
                // All three slots must be Strings for this branch; a null or any other type throws
                // at the cast.
                val label = payload as String
                val value = firstArg as String
                val subtitle = secondArg as String
                Text(
                    text = label.uppercase(),
                    color = composer.consume(LocalColorScheme.local).onSurfaceVariant,
                    style = composer.consume(LocalTypography.local).labelSmall
                )
                // The value is the most prominent line: a bold headline below the small label.
                Text(
                    text = value,
                    style = composer.consume(LocalTypography.local).headlineSmall.copy(fontWeight = FontWeight.Bold)
                )
                Text(
                    text = subtitle,
                    color = composer.consume(LocalColorScheme.local).onSurfaceVariant,
                    style = composer.consume(LocalTypography.local).bodySmall
                )
                // Closes the column opened at the start of this branch.
                composer.endNode()
            }
        }
    }
}
