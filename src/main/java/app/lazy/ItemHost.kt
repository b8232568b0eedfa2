package app.lazy

/** The keys of the items of a lazy layout that are pinned now. */
class ItemHost {
    /**
     * The ArrayList keeps keys in insertion order and does not reject duplicates.
     */
    @JvmField
    val pinned = ArrayList<Any?>()
}
