// Maps R8-renamed names onto the real library (androidx.compose.runtime).
@file:JvmName("R8RuntimeLib")
@file:OptIn(InternalComposeApi::class)
package androidx.compose.runtime

/** Composer.compoundKeyHash, read under the name compositeKeyHash. */
val Composer.compositeKeyHash: Int get() = compoundKeyHash

/**
 * Plain stand-in for the internal Invalidation, used only by the copied comparator
 * (app.util.sort.ElementComparator order 2), which orders invalidations by [b], their location.
 */
class U_2(@JvmField val b: Int)

typealias v_2 = ControlledComposition

/** ControlledComposition.recordWriteOf(value) */
fun ControlledComposition.y(value: Any?) = recordWriteOf(value as Any)
