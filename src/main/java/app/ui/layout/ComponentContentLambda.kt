/*
 * Packs a fixed set of component arguments into a two-argument callable that the composer can call
 * again later. Its invoke takes the Composer from the first argument, rebuilds both change-flag
 * words and forwards everything to renderComponent.
 */
package app.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.R8RuntimeFlags.updateChangedFlags
import androidx.compose.ui.Modifier
import composition.ComposableContent
import interaction.InteractionHandle
import kotlin.jvm.internal.Lambda

/**
 * Each property is captured once at construction and passed unchanged on every call.
 * leadingContent becomes the icon argument and trailingContent the text argument.
 */
class ComponentContentLambda(
    val enabled: Boolean,
    val onClick: Function0<Any?>,
    val interactionSource: ComposableContent,
    val modifier: Modifier,
    val checked: Boolean,
    val leadingContent: Function2<Any?, Any?, Any?>?,
    val trailingContent: Function2<Any?, Any?, Any?>?,
    val colors: androidx.compose.ui.graphics.A0_2,
    val elevation: ComponentElevation,
    val shape: ComponentShape,
    val border: androidx.compose.foundation.BorderStroke?,
    val animationSpec: InteractionHandle?,
    val changedFlags: Int,
    val changedRepeatFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val composer = p1 as Composer
        // ORs in the lowest bit before conversion, so 6 becomes 7. The second flag word is
        // converted without that bit, and invoke never reads its second argument.
        val compositionChanged = updateChangedFlags(changedFlags or 1)
        val repeatChanged = updateChangedFlags(changedRepeatFlags)
        renderComponent(
            enabled = enabled,
            onClick = onClick,
            interactionSource = interactionSource,
            modifier = modifier,
            checked = checked,
            icon = leadingContent,
            text = trailingContent,
            colors = colors,
            elevation = elevation,
            shape = shape,
            border = border,
            animationSpec = animationSpec,
            composer = composer,
            changed = compositionChanged,
            changed1 = repeatChanged,
        )
        return Unit
    }
}
