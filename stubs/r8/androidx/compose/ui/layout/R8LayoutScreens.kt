// Maps R8-renamed names of androidx.compose.ui.layout onto the real library: LocalPinnableContainer (V_2.a),
// LayoutCoordinates.boundsInWindow (x_2.e) and the Rect sides.
@file:JvmName("R8LayoutScreens")
@file:Suppress("ClassName")

package androidx.compose.ui.layout

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.geometry.Rect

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
