package shapes

import geometry.Bounds

/**
 * ShapeMath's packed values hold one number per 32-bit half: the first (x or width) in the high
 * half, the second in the low half.
 */
object ShapeMath {
    /** An int size (width shl 32 or height) as a float size (width bits shl 32 or height bits). */
    @JvmStatic
    fun toFloatSize(intSize: Long): Long =
        ((intSize shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or (intSize.toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /** The rectangle at a packed offset with a packed float size. */
    @JvmStatic
    fun rectOf(offset: Long, size: Long): Bounds {
        // Both offset and size hold float bits. For example, left 10 with width 5 gives right 15.
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Bounds(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
