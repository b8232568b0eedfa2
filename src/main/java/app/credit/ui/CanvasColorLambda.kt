package app.credit.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Canvas drawing that fills a circle, tinted by the animated alpha when [useTint] is set. */
fun canvasColorLambda(
    useTint: Boolean,
    color: Color,
    alphaState: State<Float>,
): DrawScope.() -> Unit = {
    drawCircle(
        color = if (useTint) color.copy(alpha = alphaState.value) else color,
    )
}
