// Maps R8-renamed names of androidx.compose.runtime.snapshots (R8-repackaged as `T`) onto the real
// library; K_2 and c_2 are plain stand-ins for an internal iterator and an R8-merged lambda.
@file:JvmName("SnapshotsScreens")
@file:Suppress("ClassName", "UNCHECKED_CAST")

package T

import androidx.compose.runtime.snapshots.Snapshot

/** Snapshot.readObserver (@PublishedApi internal), through the Java forwarder. */
fun Snapshot.f(): ((Any) -> Unit)? = o_2.f(this)

/** Plain stand-in for the iterator of kotlin's ReversedListReadOnly: `h` is the delegate list iterator. */
class K_2(@JvmField val h: ListIterator<*>) : Iterator<Any?> {
    override fun hasNext() = h.hasPrevious()
    override fun next(): Any? = h.previous()
}

/** Plain stand-in for an R8-merged lambda; kind 3 is NavHost's final size transform, forwarding to the captured one. */
class c_2(private val kind: Int, private val capture: Any?) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = (capture as ((Any?) -> Any?)?)?.invoke(p)
}
