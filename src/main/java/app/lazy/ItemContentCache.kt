package app.lazy

import composition.ComposableLambda
import items.ItemProvider
import lambdas.ContentBlock
import providers.ItemProviderLambda
import state.StateHolder

/**
 * A cache that maps a slot id to the [CacheEntry] which stores the information
 * about the content emitted into the slot.
 */
class ItemContentCache(
    val registry: StateHolder,
    val itemProvider: ItemProviderLambda,
) {
    /**
     * The map is keyed by slot id and keeps insertion order; at most one entry exists per slot.
     */
    val slots = LinkedHashMap<Any?, CacheEntry>()

    /**
     * Returns the content recorded for a slot id. If nothing is recorded for the slot, or the
     * recorded index or [key] differ, a new entry replaces it. An entry's content lambda is
     * created on first use.
     */
    fun getItemContent(
        slot: Any?,
        pageNumber: Int,
        key: Any?,
    ): Function2<*, *, *> {
        var content: ComposableLambda?
        val entry = slots[slot]

        // An entry is reused only when both its index and key still match; any change replaces it,
        // discarding the old content lambda.
        if (entry == null || entry.index != pageNumber || key != entry.key) {
            val cacheEntry = CacheEntry(this, pageNumber, slot, key)
            slots[slot] = cacheEntry
            content = cacheEntry.content
            if (content == null) {
                content = ComposableLambda(1403994769, ContentBlock(this, 15, cacheEntry), true)
                cacheEntry.content = content
            }
        } else {
            content = entry.content
            if (content == null) {
                content = ComposableLambda(1403994769, ContentBlock(entry.owner, 15, entry), true)
                entry.content = content
            }
        }

        return content
    }

    /**
     * Get the key for a slot id.
     */
    fun getKey(slot: Any?): Any? {
        // A null slot always yields null, even if the map holds an entry under a null key.
        if (slot == null) return null
        val entry = slots[slot]
        if (entry != null) return entry.key

        // For an uncached slot, the provider's keyIndexMap is searched; -1 means the slot is
        // unknown and null is returned.
        val provider = this.itemProvider.invoke() as ItemProvider
        val index = provider.keyIndexMap.indexOf(slot)
        if (index != -1) return provider.keyAt(index)

        return null
    }
}
