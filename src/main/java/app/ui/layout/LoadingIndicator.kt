package app.ui.layout

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The circular progress indicator in compiled form (mask bits: 3 trackColor, 4 strokeCap). */
object LoadingIndicator {
    /**
     * The content lambda always receives 0 as its changed value, whatever the caller passed in
     * changed.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun spinner(modifier: Modifier, color: Color, strokeWidth: Dp, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) {
        // Bit 8 of default (mask bit 3) picks the library track colour over trackColor, and bit 16
        // (mask bit 4) does the same for strokeCap. Otherwise strokeCap indexes Butt, Round,
        // Square, so any value outside 0 to 2 throws IndexOutOfBoundsException.
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier, color, strokeWidth,
                if (default and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                if (default and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap],
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The same, with the stroke width in dp as a number. */
    @JvmStatic
    fun spinner(modifier: Modifier, color: Color, strokeWidth: Int, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        spinner(modifier, color, strokeWidth.dp, trackColor, strokeCap, composer, changed, default)
}
