/*
 * Draw callback that fills its area with one horizontal line of the given color.
 */
package app.credit.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class CenterLineDrawer(
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The line sits at half the height and is as wide as the full height. With a height of 10
        // it is centred at y=5 and covers 0 to 10.
        drawScope.drawLine(
            color = color,
            start = Offset(0.0f, drawScope.size.height / 2f),
            end = Offset(drawScope.size.width, drawScope.size.height / 2f),
            strokeWidth = drawScope.size.height,
        )
    }
}
