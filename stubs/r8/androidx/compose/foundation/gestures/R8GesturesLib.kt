// Maps R8-renamed names onto the real library (androidx.compose.foundation.gestures).
@file:JvmName("R8GesturesLib")
package androidx.compose.foundation.gestures

/**
 * Plain stand-in for the internal scrolling logic, used only by the copied
 * app.compose.lambdas.SwitchLambda: along [orientation], [g] makes an offset (packed as Offset)
 * of a float, [f] reads the float back, [d] reverses the offset when [reverse]; [h] is the scope
 * that scrolls, and [a] performs a scroll in it, giving the consumed offset.
 */
class z0_2(private val orientation: Orientation, private val reverse: Boolean, @JvmField val h: ScrollScope) {
    fun g(value: Float): Long = if (orientation == Orientation.Horizontal) pack(value, 0f) else pack(0f, value)

    fun f(offset: Long): Float =
        Float.fromBits(if (orientation == Orientation.Horizontal) (offset shr 32).toInt() else offset.toInt())

    fun d(offset: Long): Long = if (reverse) pack(-Float.fromBits((offset shr 32).toInt()), -Float.fromBits(offset.toInt())) else offset

    companion object {
        private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun a(logic: z0_2, scope: ScrollScope, delta: Long, source: Int): Long = logic.g(scope.scrollBy(logic.f(delta)))
    }
}

/** Plain stand-in for the node of a scrollable: [v] whether deltas keep their sign, [u] its scrolling logic. */
class k_2(@JvmField val v: Boolean, @JvmField val u: z0_2)

/** Plain stand-in for the nested scroll scope of a scrollable: [a] its scrolling logic. */
class w0_2(@JvmField val a: z0_2)
