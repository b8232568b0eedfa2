package app.ui.screens

import java.io.Closeable
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: kotlin's addSuppressed probes android.os.Build, which only the sandbox can load.
@RunWith(RobolectricTestRunner::class)
class ProviderScreensUtilsTest {
    private fun intervals(vararg starts: Int) = L.d_2(arrayOfNulls<Any?>(16)).apply {
        starts.forEach { add(w.j_2(it, 10, null)) }
    }

    @Test
    fun findIntervalIndex() {
        val list = intervals(0, 10, 20, 30)
        // 25 and 20 both give index 2, 30 gives 3, and 5 and 0 give 0. The empty list below also
        // gives 0 rather than failing.
        assertEquals(listOf(2, 2, 3, 0, 0), listOf(25, 20, 30, 5, 0).map { ProviderScreens.findIntervalIndex(it, list) })
        assertEquals(0, ProviderScreens.findIntervalIndex(7, intervals()))
    }

    @Test
    fun closeFinally() {
        var closed = 0
        val failing = Closeable { closed++; throw IOException("close") }
        val cause = IllegalStateException("body")
        // With a body exception present, the close failure is added to it as suppressed and not
        // thrown.
        ProviderScreens.closeFinally(failing, cause)
        assertEquals("close", cause.suppressed.single().message)
        // Without a body exception, the close failure itself propagates.
        val thrown = runCatching { ProviderScreens.closeFinally(failing, null) }.exceptionOrNull()
        assertTrue(thrown is IOException)
        // A null closeable is skipped, so close ran exactly twice.
        ProviderScreens.closeFinally(null, cause)
        assertEquals(2, closed)
    }

    @Test
    fun buildNavOptions() {
        // Both forms of popUpTo, by route and by id, are run through the same builder.
        val byRoute = ProviderScreens.buildNavOptions { (it as t1.Q_2).apply { b = true; popUpTo("signin", inclusive = true) } }
        assertEquals("signin", byRoute.h)
        assertEquals(t1.E.createRoute("signin").hashCode(), byRoute.c)
        assertTrue(byRoute.a && byRoute.e)
        val byId = ProviderScreens.buildNavOptions { (it as t1.Q_2).popUpTo(42, saveState = true) }
        assertEquals(42, byId.c)
        assertSame(null, byId.h)
        assertTrue(byId.f && !byId.e)
    }
}
