/*
 * Fills one of two scaffold slots, chosen by kind. Kind 0 makes a single call that gets the
 * content callback and a view-report label. Any other kind builds an outer layout node holding an
 * inner node with a semi-bold heading and a body text, then makes the same call with the analyze
 * icon inside the outer node. Each node follows the same sequence: read a policy and the locals,
 * start the node as reusable, create or reuse it, set its policy, key hash and modifier, then
 * close it with a matching endNode.
 */
@file:OptIn(InternalComposeApi::class)

package app.credit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Constructor
import androidx.compose.ui.node.SetModifier
import androidx.compose.ui.node.k_2 as ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import app.ui.layout.AppColors
import androidx.compose.material3.Typography as AppTypography
import app.ui.layout.LocalAppColors
import theme.LocalTypography
import app.ui.layout.MaterialText
import keys.CompositeKeys as ComposerHelper
import nodes.NodePolicies as NodeUpdates
import strings.StringResources

/**
 * content is handed to the call in either branch; it is not invoked here.
 */
class ScaffoldSlotLambda(
    val content: Function0<*>,
    val kind: Int
) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    G.h1_2.j(content, null, false, null, null, null, null, null, null, ProgressComposableSingletons.viewReportLabel, composer, 805306368, 510)
                }
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val rowModifier = androidx.compose.foundation.layout.w0_2.c(modifier, 1.0f)
                    val rowPolicy = androidx.compose.foundation.layout.r0_2.a(
                        androidx.compose.foundation.layout.n_2.f,
                        Alignment.Top, composer, 54
                    )
                    // These are captured before startReusableNode and used after it: the locals go
                    // to the policy setter, and the hash is compared with the remembered value
                    // below.
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifierMaterialized = androidx.compose.ui.a_2.d(composer, rowModifier)
                    val node = ComposeUiNode.Companion
                    val rowFactory = node.Constructor
                    composer.startReusableNode()
                    // On insertion a new node comes from the factory; otherwise the node already
                    // in place is reused.
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val setRowKeyHash = NodeUpdates.setRowPolicy(node, composer, rowPolicy, composer, rowLocals)
                    // The key hash setter runs when inserting or when the remembered value differs
                    // from the current hash; when the two are equal it is skipped.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposerHelper.update(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                    }
                    // The modifier is applied last, after the policy and the key hash.
                    androidx.compose.runtime.d_2.Q(composer, rowModifierMaterialized, node.SetModifier)

                    // The inner node repeats the outer node's sequence with its own modifier,
                    // policy and locals.
                    val columnModifier = androidx.compose.foundation.layout.v0_2.a_4.a(modifier, 1.0f, true)
                    val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                        androidx.compose.foundation.layout.n_2.c,
                        Alignment.Start, composer, 0
                    )
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifierMaterialized = androidx.compose.ui.a_2.d(composer, columnModifier)
                    val columnFactory = node.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnFactory)
                    } else {
                        composer.useNode()
                    }
                    val setColumnKeyHash = NodeUpdates.setColumnPolicy(node, composer, columnPolicy, composer, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposerHelper.update(columnKeyHash, composer, columnKeyHash, setColumnKeyHash)
                    }
                    androidx.compose.runtime.d_2.Q(composer, columnModifierMaterialized, node.SetModifier)

                    // The heading takes titleMedium from the typography local and overrides only
                    // its weight.
                    val heading = StringResources.stringResource(composer, 2131624075)
                    val typographyLocal = LocalTypography.local
                    MaterialText.text(
                        heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as AppTypography).titleMedium.copy(fontWeight = FontWeight.SemiBold),
                        composer, 0, 0, 65534
                    )
                    val body = StringResources.stringResource(composer, 2131624077)
                    val bodyStyle = (composer.consume(typographyLocal) as AppTypography).bodyMedium
                    // The body uses bodyMedium as is, with the theme's onSurfaceVariant colour.
                    MaterialText.text(
                        body, null, (composer.consume(LocalAppColors) as AppColors).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, bodyStyle, composer, 0, 0, 65530
                    )
                    // Closes the inner node, so the following call lands in the outer node after
                    // the node holding the two texts.
                    composer.endNode()

                    G.h1_2.j(content, null, false, null, null, null, null, null, null, HistoryComposableSingletons.analyzeIcon, composer, 805306368, 510)
                    // Closes the outer node. The two endNode calls must match the two
                    // startReusableNode calls in order, or the node tree is left unbalanced.
                    composer.endNode()
                }
            }
        }
        return Unit
    }
}
