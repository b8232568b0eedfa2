package app.lazy

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.layout.a_2
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import items.ItemProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ItemContentCacheTest {
    private val provider = object : ItemProvider {
        override val keyIndexMap = listOf<Any?>("a", "b")

        // Content type is "type" plus the index, which getKey reports below.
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
        // The same key, slot index and type return the cached lambda. A different index makes a
        // new one.
        val first = cache.getItemContent("a", 0, "type0")
        assertSame(first, cache.getItemContent("a", 0, "type0"))
        assertNotSame(first, cache.getItemContent("a", 1, "type0"))
        // A key maps through its keyIndexMap position to keyAt. An unknown key gives null.
        assertEquals("type0", cache.getKey("a"))
        assertEquals("type1", cache.getKey("b"))
        assertNull(cache.getKey("missing"))
    }

    @Test
    fun everyDisappearingItemIsHandledAndTheContentDrawn() {
        // Two disappearing items are queued. Drawing must handle both and still draw the content.
        val node = DisappearingItemsNode().apply { animator = a_2().apply { h.addAll(listOf("first", "second")) } }
        var drawn = false
        node.d(object : ContentDrawScope, DrawScope by CanvasDrawScope() { override fun drawContent() { drawn = true } })
        assertTrue(drawn)
    }
}
