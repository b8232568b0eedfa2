package owners

import entries.Entry

/** Owns entries and is told when an entry's transition completed. */
fun interface EntryOwner {
    /**
     * DisposeCallback calls this before it removes the entry from its list.
     */
    fun onTransitionComplete(entry: Entry)
}
