package app.ui.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composition.ComposableContent
import interaction.InteractionHandle

/** A chip's colors, in the argument slot the decompiled code named elevation. */
typealias ComponentElevation = androidx.compose.material3.SelectableChipColors

/** A chip's elevation, in the argument slot the decompiled code named shape. */
typealias ComponentShape = androidx.compose.material3.SelectableChipElevation

/**
 * FilterChip in compiled form: selected ([enabled]), onClick, label ([interactionSource]),
 * modifier, enabled ([checked]), leading and trailing icons, shape ([colors]), colors ([elevation]),
 * elevation ([shape]), border and interaction source ([animationSpec]).
 */
@Suppress("UNCHECKED_CAST")
fun renderComponent(
    enabled: Boolean,
    onClick: Function0<Any?>,
    interactionSource: ComposableContent,
    modifier: Modifier,
    checked: Boolean,
    icon: Function2<Any?, Any?, Any?>?,
    text: Function2<Any?, Any?, Any?>?,
    colors: androidx.compose.ui.graphics.A0_2,
    elevation: ComponentElevation,
    shape: ComponentShape,
    border: androidx.compose.foundation.BorderStroke?,
    animationSpec: InteractionHandle?,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    // Arguments are passed on by position as the header lists, not by their names. For example,
    // [enabled] becomes selected and [checked] becomes enabled.
    val content: @Composable () -> Unit = {
        FilterChip(
            selected = enabled,
            onClick = { onClick.invoke() },
            label = interactionSource,
            modifier = modifier,
            enabled = checked,
            leadingIcon = icon as (@Composable () -> Unit)?,
            trailingIcon = text as (@Composable () -> Unit)?,
            shape = colors,
            colors = elevation,
            elevation = shape,
            border = border,
            interactionSource = animationSpec,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** The slot with the leading icon first, then the label ([modifier]) and the content. */
fun withLeadingIcon(
    modifier: ComposableContent,
    leadingIcon: Function2<Any?, Any?, Any?>,
    content: Function2<Any?, Any?, Any?>,
    textStyle: androidx.compose.ui.text.TextStyle?,
    backgroundColor: Long,
    contentColor: Long,
    composer: Composer,
    changed: Int,
) = slotRow(leadingIcon, modifier, content, textStyle, backgroundColor, contentColor, composer)

/** The slot without an icon: the label ([modifier]) and the content. */
fun withoutLeadingIcon(
    modifier: ComposableContent,
    leadingIcon: Function2<Any?, Any?, Any?>?,
    content: Function2<Any?, Any?, Any?>,
    textStyle: androidx.compose.ui.text.TextStyle?,
    backgroundColor: Long,
    contentColor: Long,
    composer: Composer,
    changed: Int,
) = slotRow(null, modifier, content, textStyle, backgroundColor, contentColor, composer)

/** A row on [backgroundColor] whose texts take [textStyle] and [contentColor]. */
@Suppress("UNCHECKED_CAST")
private fun slotRow(
    icon: Function2<Any?, Any?, Any?>?,
    label: ComposableContent,
    content: Function2<Any?, Any?, Any?>,
    textStyle: androidx.compose.ui.text.TextStyle?,
    backgroundColor: Long,
    contentColor: Long,
    composer: Composer,
) {
    // The colours arrive as packed Longs, and toULong keeps their bits. When no style is given,
    // the surrounding LocalTextStyle stays in effect.
    val row: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalContentColor provides Color(contentColor.toULong()),
            LocalTextStyle provides (textStyle ?: LocalTextStyle.current),
        ) {
            // Vertical centring keeps an icon and texts of different heights on one line.
            Row(Modifier.background(Color(backgroundColor.toULong())), verticalAlignment = Alignment.CenterVertically) {
                (icon as (@Composable () -> Unit)?)?.invoke()
                // The order is fixed: the icon when present, then the label, then the content.
                label()
                (content as @Composable () -> Unit)()
            }
        }
    }
    (row as (Composer, Int) -> Unit)(composer, 1)
}
