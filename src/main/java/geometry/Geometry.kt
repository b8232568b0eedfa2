package geometry

/** A position packed as x bits shl 32 or y bits. */
data class PackedOffset(@JvmField val packed: Long) {
    companion object Companion {
        /**
         * NaN in both halves; compare the packed Long, since NaN never equals itself as a Float.
         */
        @JvmField val unspecified: Long = pack(Float.NaN, Float.NaN)
        @JvmField val zero: Long = 0L

        /** The x of a packed position. */
        @JvmStatic
        fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        /**
         * The mask stops y's sign bit from filling the high half: -1f sign-extends to all ones
         * otherwise.
         */
        internal fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/** A rectangle. */
data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float)

object Offsets {
    /** The position (x, y), packed. */
    @JvmStatic
    fun offsetOf(x: Float, y: Float): Long = PackedOffset.pack(x, y)
}
