package app.ui.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The rounded shape of the report's cards and badges. */
object CardShapes {
    /**
     * Every call gives a new shape with 12 dp corners on all four sides.
     */
    @JvmStatic
    fun rounded(): RoundedCornerShape = RoundedCornerShape(12.dp)
}
