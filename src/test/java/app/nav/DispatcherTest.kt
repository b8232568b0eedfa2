package app.nav

import kotlinx.coroutines.Job
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

class DispatcherTest {
    /**
     * The same key, but it matches only a HandlerDispatcher, so lookups on Unconfined give null.
     */
    private val otherKey = ContextKey(Dispatcher.Key) { it as? app.report.HandlerDispatcher }

    @Test
    fun keyLookup() {
        assertSame(Unconfined, Unconfined[Dispatcher.Key])
        assertSame(Unconfined, Unconfined[ContinuationInterceptor])
        assertNull(Unconfined[otherKey])
        assertNull(Unconfined[Job])
    }

    @Test
    fun minusKey() {
        // Removing its own key leaves an empty context. Unrelated keys leave it unchanged.
        assertSame(EmptyCoroutineContext, Unconfined.minusKey(Dispatcher.Key))
        assertSame(EmptyCoroutineContext, Unconfined.minusKey(ContinuationInterceptor))
        assertSame(Unconfined, Unconfined.minusKey(otherKey))
        assertSame(Unconfined, Unconfined.minusKey(Job))
    }
}
