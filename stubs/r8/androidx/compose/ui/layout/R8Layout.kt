// Maps R8-renamed names of androidx.compose.ui.layout onto the real library: LocalPinnableContainer (V_2.a),
// LayoutCoordinates.boundsInWindow (x_2.e) and the Rect sides.
@file:JvmName("R8Layout")
@file:Suppress("ClassName")

package androidx.compose.ui.layout

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.geometry.Rect

/** MeasureScope.isLookingAhead */
fun MeasureScope.A(): Boolean = isLookingAhead

/** A dp value (as its Float) rounded to pixels. */
fun androidx.compose.ui.unit.Density.roundToPx(dp: Float): Int = androidx.compose.ui.unit.Dp(dp).roundToPx()

/**
 * The placement calls of Placeable.PlacementScope, which R8 made static on the scope's class;
 * the copied code calls them here as `PlacementScopes.x(scope, ...)`.
 */
object PlacementScopes {
    /** The scope starts placing [coordinates]; the real scope records them for its frame of reference. */
    @JvmStatic
    fun a(scope: Placeable.PlacementScope?, coordinates: Any?) {
    }

    /** place(placeable, x, y) */
    @JvmStatic
    fun d(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

    /** placeRelative(placeable, x, y) */
    @JvmStatic
    fun f(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }

    /** placeRelativeWithLayer(placeable, x, y) without a layer block */
    @JvmStatic
    fun g(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelativeWithLayer(x, y) }

    /** placeWithLayer$default(placeable, x, y, layerBlock, mask): the layer block when given */
    @JvmStatic
    fun h(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)?, mask: Int) =
        with(scope) { if (layerBlock == null) placeable.placeWithLayer(x, y) else placeable.placeWithLayer(x, y, layerBlock = layerBlock) }
}

object V_2 {
    @JvmField
    val a: ProvidableCompositionLocal<PinnableContainer?> = LocalPinnableContainer
}

/** local provides value */
fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

object x_2 {
    @JvmStatic
    fun e(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()
}

val Rect.a_4: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom
