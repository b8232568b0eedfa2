package app.util.sort

/** A 128-bit unsigned key held as two words, [high] first. */
data class UnsignedKey(val high: Long, val low: Long)
