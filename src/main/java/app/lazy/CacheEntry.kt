package app.lazy

import composition.ComposableLambda

/** What an [ItemContentCache] records for a slot: the item's [index], [slot] id, content [key] and its [content] once made. */
class CacheEntry(
    @JvmField val owner: ItemContentCache,
    @JvmField var index: Int,
    @JvmField val slot: Any?,
    @JvmField val key: Any?,
) {
    /**
     * Null until the content lambda is first made for this entry.
     */
    @JvmField
    var content: ComposableLambda? = null
}
