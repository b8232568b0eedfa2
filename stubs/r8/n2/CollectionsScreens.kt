// Maps R8-renamed names of kotlin.collections (R8-repackaged as `n2`) onto the real library; `E` is a plain
// stand-in for the internal ReversedListReadOnly.
@file:JvmName("CollectionsScreens")
@file:Suppress("ClassName")

package n2

typealias n_2<T> = ArrayDeque<T>

/** ArrayDeque.lastOrNull() */
fun <T> ArrayDeque<T>.n(): T? = lastOrNull()

object o_2 {
    @JvmStatic
    fun <T> a0(array: Array<T>, index: Int): T? = array.getOrNull(index)
}

object p_2 {
    @JvmStatic
    fun <T> v0(iterable: Iterable<T>): List<T> = iterable.toList()

    @JvmStatic
    fun u0(collection: Collection<Int>): IntArray = collection.toIntArray()

    @JvmStatic
    fun <T> j0(list: List<T>): T? = list.lastOrNull()

    /** take(n), parameters reordered by R8. */
    @JvmStatic
    fun <T> q0(n: Int, iterable: Iterable<T>): List<T> = iterable.take(n)

    @JvmStatic
    fun <T> p0(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)

    /** joinToString(separator, prefix, postfix, transform) with its default mask (bits 0-2, 5 for those four). */
    @JvmStatic
    fun <T> h0(iterable: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
               transform: ((T) -> Any?)?, default: Int): String {
        fun d(i: Int) = default and (1 shl i) != 0
        return iterable.joinToString(
            if (d(0) || separator == null) ", " else separator,
            if (d(1) || prefix == null) "" else prefix,
            if (d(2) || postfix == null) "" else postfix,
            transform = if (d(5) || transform == null) null else { item -> transform(item) as CharSequence },
        )
    }
}

object r_2 {
    /** collectionSizeOrDefault */
    @JvmStatic
    fun T(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

object D_2 {
    @JvmStatic
    fun <K, V> R(map: Map<K, V>): Map<K, V> = map.toMap()
}

/** Plain stand-in for ReversedListReadOnly: iterates the list backwards through T.K_2. */
class E(private val list: List<*>) {
    fun iterator(): Iterator<Any?> = T.K_2(list.listIterator(list.size))
}

object q_2 {
    /** asList(array) */
    @JvmStatic
    fun <T> P(array: Array<T>): List<T> = array.asList()

    /** throwIndexOverflow() */
    @JvmStatic
    fun S(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
