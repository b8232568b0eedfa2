package util

import dragdrop.DropTargetNode
import kotlin.math.roundToInt

object MathUtils {
    /**
     * coerceIn throws IllegalArgumentException when min exceeds max.
     */
    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** The position (x, y) packed as x bits shl 32 or y bits. */
    @JvmStatic
    fun packOffset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * Ties round up, for example 2.5 gives 3, and NaN throws IllegalArgumentException.
     */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    /** Whether the attached [target] covers the packed position. */
    @JvmStatic
    fun containsPoint(target: DropTargetNode, position: Long): Boolean {
        // The result is false whenever target.s is false, whatever the position.
        if (!target.s) return false
        val x = Float.fromBits((position shr 32).toInt())
        val y = Float.fromBits(position.toInt())
        // Edges count as inside, so a point exactly on the right or bottom edge matches.
        return x >= target.left && x <= target.left + target.width && y >= target.top && y <= target.top + target.height
    }
}
