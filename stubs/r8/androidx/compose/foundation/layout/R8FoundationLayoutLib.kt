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
