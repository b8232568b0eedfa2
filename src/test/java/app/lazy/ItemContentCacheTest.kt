package app.lazy

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import items.ItemProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ItemContentCacheTest {
    private val provider = object : ItemProvider {
        override val keyIndexMap = listOf<Any?>("a", "b")

        override fun keyAt(index: Int): Any? = "type$index"

        @Composable
        override fun Item(index: Int, key: Any?) = Text("item $key at $index")
    }

    private val holder = object : SaveableStateHolder {
        @Composable
        override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) = content()

        override fun removeState(key: Any) {}
    }

    @Test
    fun contentIsCachedPerSlotIndexAndKey() {
        val cache = ItemContentCache(holder) { provider }
        val first = cache.getItemContent("a", 0, "type0")
        assertSame(first, cache.getItemContent("a", 0, "type0"))
        assertNotSame(first, cache.getItemContent("a", 1, "type0"))
        assertEquals("type0", cache.getKey("a"))
        assertEquals("type1", cache.getKey("b"))
        assertNull(cache.getKey("missing"))
    }
}
