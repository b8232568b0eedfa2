// Maps R8-renamed names onto the real library (androidx.compose.foundation.layout).
@file:JvmName("R8FoundationLayoutLib")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** R8-merged static facade of PaddingKt. */
object b_2 {
    /** Modifier.padding(PaddingValues) */
    @JvmStatic
    fun n(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
}

/** R8-merged static facade of PaddingKt. */
object w0_2 {
    /** Modifier.padding(horizontal, vertical) with the default mask: bit 1 keeps vertical = 0.dp. */
    @JvmStatic
    fun b(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = if (default and 2 != 0) 0.dp else vertical.dp)
}
