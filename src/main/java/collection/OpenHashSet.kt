package collection

/**
 * The storage of an open-addressing hash set, as the copied set iteration reads it: [elements]
 * holds the slots, [metadata] one control byte per slot, 8 to a word (below 0x80 a full slot,
 * 0x80 an empty one, 0xFF the end sentinel), with one extra word at the end.
 */
class OpenHashSet(values: Collection<Any?>) {
    @JvmField
    val elements: Array<Any?>

    @JvmField
    val metadata: LongArray

    init {
        // Capacity is always at least the number of values, for example 10 values give (10 / 8 +
        // 1) * 8 - 1 = 15 slots.
        val capacity = (values.size / 8 + 1) * 8 - 1
        elements = arrayOfNulls(capacity)
        // One control byte per slot plus the sentinel, for example 15 slots give (15 + 1) / 8 + 1
        // = 3 words.
        metadata = LongArray((capacity + 1) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }
        // Values go in order, slot = index, with no probing. Only the low 7 bits of each hash are
        // kept, so a full slot's byte stays below 0x80.
        values.forEachIndexed { slot, value ->
            elements[slot] = value
            val shift = (slot and 7) * 8
            metadata[slot shr 3] = (metadata[slot shr 3] and (0xFFL shl shift).inv()) or ((value.hashCode() and 0x7F).toLong() shl shift)
        }
        val shift = (capacity and 7) * 8
        // The sentinel byte sits right after the last slot, for example slot 15 is word 1, shift
        // 56.
        metadata[capacity shr 3] = metadata[capacity shr 3] or (0xFFL shl shift)
    }
}
