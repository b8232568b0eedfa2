// Plain stand-in for androidx.collection.internal.ContainerHelpers (R8-renamed q.a_2), used by the copied
// NavGraph node table: binary search over the first `size` keys.
@file:Suppress("ClassName")

package q

object a_2 {
    /** binarySearch over the first `size` keys (R8 argument order: size, key, keys): the index, or the inverted insertion point. */
    @JvmStatic
    fun a(size: Int, key: Int, keys: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val v = keys[mid]
            if (v < key) lo = mid + 1 else if (v > key) hi = mid - 1 else return mid
        }
        return lo.inv()
    }
}
