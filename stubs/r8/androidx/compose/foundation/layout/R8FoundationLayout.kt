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
    /** Arrangement.Start */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.Center */
    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** Arrangement.Top */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.SpaceBetween */
    @JvmField
    val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}

/** PaddingValues(start, top, end, bottom) */
fun n0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)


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

    /** Modifier.padding(horizontal, vertical) with the default mask: bit 1 keeps vertical = 0.dp. */
    @JvmStatic
    fun q(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier = w0_2.b(modifier, horizontal, vertical, default)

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

    /** Modifier.size(size), the size as Dp */
    @JvmStatic
    fun h(modifier: Modifier, size: androidx.compose.ui.unit.Dp): Modifier = modifier.size(size)

    /** Modifier.width(width), the width as Dp */
    @JvmStatic
    fun l(modifier: Modifier, width: androidx.compose.ui.unit.Dp): Modifier = modifier.width(width)

    /** Modifier.size(width, height) */
    @JvmStatic
    fun i(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** Modifier.padding(horizontal, vertical) with the default mask: bit 1 keeps vertical = 0.dp. */
    @JvmStatic
    fun b(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = if (default and 2 != 0) 0.dp else vertical.dp)

    /** Modifier.heightIn(min, max); bits 0 and 1 of the default mask leave min or max unspecified. */
    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float, default: Int): Modifier = modifier.heightIn(
        if (default and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
        if (default and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp,
    )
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

/** FlowRowKt: FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content) in compiled form. */
object O_2 {
    /**
     * changed is ignored and the block always gets 0. A null modifier also falls back to Modifier
     * when bit 0 is clear, where the library's parameter is non-null.
     */
    @JvmStatic
    @OptIn(ExperimentalLayoutApi::class)
    fun a(modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal, verticalArrangement: Arrangement.Vertical,
          maxItemsInEachRow: Int, maxLines: Int, overflow: Any?, content: Any, composer: Composer, changed: Int, default: Int) {
        fun d(i: Int) = default and (1 shl i) != 0
        val block: @Composable () -> Unit = {
            FlowRow(
                if (d(0) || modifier == null) Modifier else modifier,
                if (d(1)) Arrangement.Start else horizontalArrangement,
                if (d(2)) Arrangement.Top else verticalArrangement,
                if (d(3)) Int.MAX_VALUE else maxItemsInEachRow,
                if (d(4)) Int.MAX_VALUE else maxLines,
                if (d(5) || overflow == null) FlowRowOverflow.Clip else overflow as FlowRowOverflow,
            ) { G.invokeWithParam(content, this, androidx.compose.runtime.currentComposer) }
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}
