// Maps R8-renamed names of androidx.compose.foundation onto the real library: `o_2` is the merged facade
// of BorderKt, CanvasKt, ScrollKt, ClickableKt and BackgroundKt in compiled form.
@file:JvmName("R8Foundation")
@file:Suppress("ClassName", "UNCHECKED_CAST")

package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * The mask of h is ignored, so enabled and the label always go through as passed, where the
 * library's default form would put its defaults in for masked ones.
 */
object o_2 {
    /** BorderStroke(width, color) */
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /** Canvas(modifier, onDraw) */
    @JvmStatic
    fun b(modifier: Modifier, onDraw: Any, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Canvas(modifier, onDraw as DrawScope.() -> Unit) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** rememberScrollState() */
    @JvmStatic
    fun i(composer: Composer): ScrollState {
        val content: @Composable () -> ScrollState = { rememberScrollState() }
        return (content as (Composer, Int) -> ScrollState)(composer, 0)
    }

    /** Modifier.verticalScroll(state) */
    @JvmStatic
    fun l(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** Modifier.clickable(enabled, onClickLabel, onClick); mask bit 2 keeps the default label. */
    @JvmStatic
    fun h(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Any, mask: Int): Modifier =
        modifier.clickable(enabled, onClickLabel) { (onClick as () -> Any?).invoke() }

    /** Modifier.background(color, shape) */
    @JvmStatic
    fun d(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}

/** The internal BorderModifierNodeElement(width, brush, shape), as the public border modifier. */
object BorderScreens {
    @JvmStatic
    fun BorderModifierNodeElement(width: Float, brush: androidx.compose.ui.graphics.Brush, shape: Shape): Modifier =
        Modifier.border(width.dp, brush, shape)
}

/**
 * Plain stand-in for the internal focusable node as a reader of composition locals, used only by
 * the copied app.compose.lambdas.ActionLambda: [locals] holds the current value of each local.
 */
class O_2(@JvmField val locals: Map<CompositionLocal<*>, Any?>)
