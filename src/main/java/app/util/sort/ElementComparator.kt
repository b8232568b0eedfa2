/*
 * Compares two values by one of six rules, picked by order. Each branch casts both arguments to
 * its own type, so mismatched types throw ClassCastException. Order 4 delegates to P_2.i, and any
 * order outside 0..4 uses the IndexRange rule.
 */
package app.util.sort

import androidx.compose.runtime.U_2
import androidx.compose.ui.node.G_2
import androidx.compose.ui.platform.P_2

import java.util.Comparator

import ranges.IndexRange

class ElementComparator(
    @JvmField val order: Int,
) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        when (order) {
            0 -> {
                val p0 = o1 as UnsignedKey
                val p1 = o2 as UnsignedKey
                // The high parts decide first, both read as unsigned, so a negative long sorts
                // after every positive one.
                return if (p0.high != p1.high) java.lang.Long.compareUnsigned(p0.high, p1.high)
                else java.lang.Long.compareUnsigned(p0.low, p1.low)
            }
            1 -> {
                val p0 = o1 as ByteArray
                val p1 = o2 as ByteArray

                // Shorter arrays sort first whatever their content. Arrays of equal length compare
                // byte by byte as signed values, so -128 comes before 1.
                if (p0.size == p1.size) {
                    for (index in p0.indices) {
                        val v1 = p0[index]
                        val v2 = p1[index]
                        if (v1 != v2) {
                            return v1 - v2
                        }
                    }
                    return 0
                } else return p0.size - p1.size
            }
            2 -> {
                val p0 = o1 as U_2
                val p1 = o2 as U_2
                return p0.b.compareTo(p1.b)
            }
            3 -> {
                val p0 = o1 as G_2
                val p1 = o2 as G_2
                val v1 = p0.D.r.E
                val v2 = p1.D.r.E
                return if (v1 == v2) {
                    p0.u().compareTo(p1.u())
                } else {
                    v1.compareTo(v2)
                }
            }
            4 -> {
                val comp = (P_2.i.invoke(
                    o1,
                    o2
                ) as Number).toInt()
                return comp
            }
            else -> {
                val p0 = o1 as IndexRange
                val p1 = o2 as IndexRange
                // Orders ranges by length, end minus start: 2..5 (length 3) against 0..10 (length
                // 10) returns -7.
                return (p0.end as Number).toInt() - (p0.start as Number).toInt() -
                        ((p1.end as Number).toInt() - (p1.start as Number).toInt())
            }
        }
    }
}
