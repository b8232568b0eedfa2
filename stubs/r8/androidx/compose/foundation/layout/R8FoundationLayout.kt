// Maps R8-renamed names of androidx.compose.foundation.layout onto the real library (padding, size,
// spacer and arrangement facades in their compiled forms; dp values travel as Float).
@file:JvmName("R8FoundationLayout")
@file:Suppress("FunctionName", "ClassName", "UNCHECKED_CAST")
@file:OptIn(ExperimentalLayoutApi::class)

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

    /** Arrangement.Top */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}

typealias a0_2 = FlowRowScope
typealias m0 = PaddingValues

/** R8-merged static facade of PaddingKt and SpacerKt. */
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

    /** Modifier.padding(PaddingValues) */
    @JvmStatic
    fun n(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
}

/** R8-merged static facade of PaddingKt and SizeKt. */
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

    /** Modifier.padding(horizontal, vertical) with the default mask: bit 1 keeps vertical = 0.dp. */
    @JvmStatic
    fun b(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = if (default and 2 != 0) 0.dp else vertical.dp)
}

/** PaddingValues.calculateLeftPadding(layoutDirection), in dp. */
fun PaddingValues.b(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float = calculateLeftPadding(layoutDirection).value

/** PaddingValues.calculateTopPadding(), in dp. */
fun PaddingValues.d(): Float = calculateTopPadding().value

/**
 * Plain stand-in for the internal offset node with a computed offset, used only by the copied
 * app.compose.lambdas.SwitchLambda: [t] gives the offset (an IntOffset) from the measure scope,
 * [u] whether it follows the layout direction.
 */
class k0(@JvmField val t: (Any?) -> Any?, @JvmField val u: Boolean)

/** Plain stand-in for the internal offset node: [t]/[u] the x and y offsets in dp, [x] whether it follows the layout direction. */
class l0_2(@JvmField val t: Float, @JvmField val u: Float, @JvmField val x: Boolean)

/** Plain stand-in for the internal padding-values node: [t] its padding. */
class o0_2(@JvmField val t: PaddingValues)
