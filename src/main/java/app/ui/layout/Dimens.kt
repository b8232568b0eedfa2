package app.ui.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object Dimens {
    val centeredPadding = PaddingValues(16.dp)
    /**
     * Start inset only: 16 on the leading edge, 8 above and below, and nothing at the end.
     */
    val startPadding = PaddingValues(start = 16.dp, top = 8.dp, bottom = 8.dp)
}
