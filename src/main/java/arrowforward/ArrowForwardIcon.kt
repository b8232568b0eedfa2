package arrowforward

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

/** The Material "arrow forward" icon. */
object ArrowForwardIcon {
    /**
     * Static for Java-style callers.
     */
    @JvmStatic
    fun getArrowForward(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward
}
