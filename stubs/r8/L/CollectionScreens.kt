// Plain stand-in for androidx.compose.runtime.collection.MutableVector (R8-renamed L.d_2, @PublishedApi
// internal), as the copied helpers use it: `g` content, `i` size.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package L

class d_2(content: Array<*>) {
    @JvmField var g: Array<Any?> = content as Array<Any?>

    @JvmField var i = 0

    /** addAll(index, elements) */
    fun d(index: Int, elements: List<*>): Boolean {
        if (elements.isEmpty()) return false
        if (i + elements.size > g.size) g = g.copyOf(maxOf(i + elements.size, g.size * 2))
        System.arraycopy(g, index, g, index + elements.size, i - index)
        elements.forEachIndexed { k, e -> g[index + k] = e }
        i += elements.size
        return true
    }

    fun m(): Boolean = i != 0

    /** removeAt(index) */
    fun o(index: Int): Any? {
        val item = g[index]
        System.arraycopy(g, index + 1, g, index, i - index - 1)
        i--
        g[i] = null
        return item
    }

    fun add(element: Any?) = d(i, listOf(element))
}
