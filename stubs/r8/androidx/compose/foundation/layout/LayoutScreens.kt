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

/** PaddingKt and SpacerKt */
object b_2 {
    /** Modifier.padding(horizontal, vertical) */
    @JvmStatic
    fun p(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** Modifier.padding(all) */
    @JvmStatic
    fun o(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Spacer(modifier) */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** SizeKt */
object w0_2 {
    /** the fillMaxSize() element */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** Modifier.fillMaxWidth(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.height(height) */
    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.size(size) */
    @JvmStatic
    fun h(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.size(width, height) */
    @JvmStatic
    fun i(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
}
