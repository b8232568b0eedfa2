package arrays

/** A growable array over [content]: [add] appends, [removeLast] pops, [size] counts the elements. */
class GrowableArray<T>(private var content: Array<T?>) {
    var size = 0
        private set

    fun add(element: T) {
        // Growth from n slots to 2n + 1, so an empty backing array goes to 1, then 3, then 7.
        if (size == content.size) content = content.copyOf(size * 2 + 1)
        content[size++] = element
    }

    @Suppress("UNCHECKED_CAST")
    fun removeLast(): T {
        val element = content[--size] as T
        // Clears the slot so the array keeps no reference to the popped element.
        content[size] = null
        return element
    }
}
