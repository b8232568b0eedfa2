/*
 * Builds a content wrapper whose layout depends on the variant number. Variants 0 to 3 each emit
 * one layout node with their own modifier and then compose content as that node's children.
 * Variant 4 composes content directly, and every other value composes it under a centered copy of
 * the contentText typography. All branches share the same skip rule on the changed argument. In
 * the node branches the steps must run in order: start the node, create or reuse it, set its
 * properties, compose children, then end it.
 */
package app.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.compositeKeyHash
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.R8ComposeUiNode as ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import helpers.ComposerHelper
import kotlin.jvm.internal.Lambda
import tokens.Spacing
import tokens.TypographyKeys

/**
 * Every branch invokes content with the Composer and a changed value of 0. Because variant is
 * fixed at construction, one instance always takes the same branch.
 */
@OptIn(InternalComposeApi::class)
class LayoutBlockLambda(
    val content: Function2<Any?, Any?, Any?>,
    val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Any Int outside 0 to 4, including negatives, reaches the else branch.
        when (variant) {
            0 -> {
                // Runs the body unless the low two bits of changed equal 2 and the composer may
                // skip. For example, changed = 2 while skipping keeps the earlier node and its
                // children untouched.
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Variant 0 differs from variants 2 and 3 in this modifier, built from
                    // Dimens.centeredPadding and then combined with Alignment.CenterHorizontally.
                    val modifier = androidx.compose.foundation.layout.b_2.n(Modifier, Dimens.centeredPadding)
                    val centerHorizontally = Alignment.CenterHorizontally
                    val alignedModifier = androidx.compose.foundation.layout.x_2.a_4.a(modifier, centerHorizontally)
                    // Every node variant uses the same policy from Alignment.TopStart and false,
                    // so only the modifiers tell them apart.
                    val measurePolicy = androidx.compose.foundation.layout.r_2.e(Alignment.TopStart, false)
                    // The key hash and the local map are read before startReusableNode and applied
                    // to the node afterwards.
                    val compositeKeyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a_2.d(composer, alignedModifier)
                    val constructor = ComposeUiNode.Constructor
                    // A reusable node may be recycled from an earlier composition. On first
                    // insertion a new node comes from the Constructor, otherwise useNode takes the
                    // existing one, and the Updater calls below need that node in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes a value only when inserting or when it differs from the
                    // stored one, so recompositions with equal values leave the node alone.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // Refresh the node's key hash when it is new or the stored hash differs
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerHelper.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Content composes between the node start and endNode, so whatever it emits
                    // becomes this node's children. Moving the call after endNode would attach
                    // those children to the parent instead.
                    content.invoke(composer, 0)
                    // endNode must pair with startReusableNode on every run of this path.
                    composer.endNode()
                } else {
                    // Skipping leaves the group's existing node and slots as they were.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    val scope = androidx.compose.foundation.layout.x_2.a_4
                    // Here the scope's b is applied to Modifier with false before
                    // Dimens.startPadding. The result is aligned to Alignment.Start rather than
                    // centered.
                    val modifier = androidx.compose.foundation.layout.b_2.n(scope.b(Modifier, false), Dimens.startPadding)
                    val alignedModifier = scope.a(modifier, Alignment.Start)
                    val measurePolicy = androidx.compose.foundation.layout.r_2.e(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a_2.d(composer, alignedModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerHelper.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier is set last, after the locals and the key hash, in the same
                    // order as variant 0.
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    content.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Variants 2 and 3 use no alignment and differ only in the first spacing
                    // token: Spacing.primaryInset here and Spacing.secondaryInset in variant 3.
                    // The 0.0f and 2 arguments are the same in both.
                    val modifier = androidx.compose.foundation.layout.w0_2.b(Modifier, Spacing.primaryInset, 0.0f, 2)
                    val measurePolicy = androidx.compose.foundation.layout.r_2.e(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a_2.d(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerHelper.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    content.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Only this spacing token separates variant 3 from variant 2.
                    val modifier = androidx.compose.foundation.layout.w0_2.b(Modifier, Spacing.secondaryInset, 0.0f, 2)
                    val measurePolicy = androidx.compose.foundation.layout.r_2.e(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a_2.d(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerHelper.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    content.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Variant 4 emits no node of its own, so content's output attaches straight to
                    // whatever node encloses this call, with no padding or alignment.
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    // The contentText style is resolved from the composer on every run and copied
                    // with TextAlign.Center, keeping its other fields as resolved. It is then
                    // passed to provideTextStyle along with content.
                    MaterialText.provideTextStyle(
                        style =
                            TypographyLookup.resolve(composer, TypographyKeys.contentText).copy(
                                textAlign = TextAlign.Center,
                            ),
                        content = content,
                        composer = composer,
                        changed = 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch returns Unit, so the result carries no data.
        return Unit
    }
}
