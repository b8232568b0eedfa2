// Maps R8-renamed names of androidx.compose.foundation.layout onto the real library (padding, size,
// spacer and arrangement facades in their compiled forms; dp values travel as Float).
@file:JvmName("LayoutScreens")
@file:Suppress("FunctionName", "ClassName", "UNCHECKED_CAST")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space.dp) */
fun k_2(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Arrangement */
object n_2 {
    /** Arrangement.Center */
    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center
}
