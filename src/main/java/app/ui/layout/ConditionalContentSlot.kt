/*
 * Picks one of two rendering paths for a content slot on each call and wraps each path in its own
 * replace group, so the composer keeps their state apart. Both paths get the same captured
 * modifier, content, style and colors, each with a changed value of 0. When the caller signals
 * that nothing changed, the earlier output is kept.
 */
package app.ui.layout

import androidx.compose.runtime.Composer
import composition.ComposableContent
import kotlin.jvm.internal.Lambda

class ConditionalContentSlot(
    val hasLeadingIcon: Boolean,
    val leadingIcon: Function2<Any?, Any?, Any?>?,
    val modifier: ComposableContent,
    val content: Function2<Any?, Any?, Any?>,
    val textStyle: androidx.compose.ui.text.TextStyle?,
    val backgroundColor: Long,
    val contentColor: Long,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val composer = p1 as Composer
        // A second argument that is not a Number makes this cast throw.
        val changed = (p2 as Number).toInt()
        // The body runs unless the low two bits of changed equal 2 and the composer may skip. For
        // example, changed = 2 while skipping jumps to the group end, but changed = 0, 1 or 3
        // always recomposes.
        if ((changed and 3) != 2 || !composer.skipping) {
            // If hasLeadingIcon is true but leadingIcon is null, the call falls to the else branch
            // and passes the null icon along.
            if (hasLeadingIcon && leadingIcon != null) {
                composer.apply {
                    startReplaceGroup(-810715387)

                    withLeadingIcon(
                        modifier = modifier,
                        leadingIcon = leadingIcon!!,
                        content = content,
                        textStyle = textStyle,
                        backgroundColor = backgroundColor,
                        contentColor = contentColor,
                        composer = this,
                        changed = 0,
                    )
                    endReplaceGroup()
                }
            } else {
                composer.apply {
                    startReplaceGroup(-810701708)

                    withoutLeadingIcon(
                        modifier = modifier,
                        leadingIcon = leadingIcon,
                        content = content,
                        textStyle = textStyle,
                        backgroundColor = backgroundColor,
                        contentColor = contentColor,
                        composer = this,
                        changed = 0,
                    )
                    endReplaceGroup()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
