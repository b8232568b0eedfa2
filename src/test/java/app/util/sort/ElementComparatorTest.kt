package app.util.sort

import androidx.compose.ui.node.G_2
import org.junit.Assert.assertEquals
import org.junit.Test
import ranges.IndexRange

class ElementComparatorTest {
    private fun <T : Any> sorted(order: Int, vararg items: T) = items.sortedWith(ElementComparator(order))

    @Test
    fun orders() {
        // Long.MIN_VALUE sorts after 1 under order 0, so these keys compare as unsigned.
        val big = UnsignedKey(Long.MIN_VALUE, 0)
        assertEquals(listOf(UnsignedKey(1, 5), big), sorted(0, big, UnsignedKey(1, 5)))
        // Under order 1, equal-length arrays compare as signed bytes, and a shorter array sorts
        // first.
        assertEquals(listOf(-1, 1), sorted(1, byteArrayOf(1), byteArrayOf(-1)).map { it[0].toInt() })
        assertEquals(listOf(1, 0), sorted(1, byteArrayOf(0, 0), byteArrayOf(1)).map { it[0].toInt() })
        val (a, b, c) = listOf(G_2(1f, 0), G_2(0f, 5), G_2(0f, 2))
        assertEquals(listOf(c, b, a), sorted(3, a, b, c))
        assertEquals(listOf(IndexRange(5, 6), IndexRange(0, 3)), sorted(5, IndexRange(0, 3), IndexRange(5, 6)))
    }
}
