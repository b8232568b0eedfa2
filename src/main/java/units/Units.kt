package units

/** An int position packed as x shl 32 or y. */
data class PackedOffset(@JvmField val packedValue: Long)

typealias PixelDensity = androidx.compose.ui.unit.Density

/**
 * Each half adds as an Int and wraps on overflow. Masking y keeps a negative sum out of the x
 * bits. For example, (1,2) plus (3,-5) gives (4,-3).
 */
object PixelOffset {
    /** The sum of two int positions packed as x shl 32 or y. */
    @JvmStatic
    fun plus(a: Long, b: Long): Long =
        (((a shr 32).toInt() + (b shr 32).toInt()).toLong() shl 32) or ((a.toInt() + b.toInt()).toLong() and 0xFFFFFFFFL)
}

/** An int size packed as width shl 32 or height. */
class PixelSize(@JvmField val packed: Long) {
    companion object Companion {
        /**
         * Zero width and zero height.
         */
        @JvmField val zero: Long = 0L

        @JvmStatic
        fun equal(a: Long, b: Long): Boolean = a == b
    }
}
