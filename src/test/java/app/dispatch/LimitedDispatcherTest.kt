package app.dispatch

import app.nav.Unconfined
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.EmptyCoroutineContext

class LimitedDispatcherTest {
    @Test
    fun runsQueuedTasksOnTheUnderlyingDispatcher() {
        val ran = mutableListOf<Int>()
        val limited = Unconfined.limitedParallelism(1, "one")
        // The inner dispatch is queued while the outer task runs, so 1 is recorded before 2.
        limited.dispatch(EmptyCoroutineContext) { limited.dispatch(EmptyCoroutineContext) { ran += 2 }; ran += 1 }
        assertEquals(listOf(1, 2), ran)
        assertEquals("one", limited.toString())
    }

    /**
     * Parallelism must be at least 1.
     */
    @Test(expected = IllegalArgumentException::class)
    fun rejectsZeroParallelism() = checkParallelism(0)
}
