package app.report

import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class HandlerDispatcherTest {
    @Test
    fun postsToTheHandler() {
        val dispatcher = HandlerDispatcher(Handler(Looper.getMainLooper()))
        // Reports false on the main looper, yet dispatch still posts. The block runs only once the
        // looper idles.
        assertFalse(dispatcher.isDispatchNeeded(EmptyCoroutineContext))
        var ran = 0
        dispatcher.dispatch(EmptyCoroutineContext) { ran++ }
        assertEquals(0, ran)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ran)
    }
}
