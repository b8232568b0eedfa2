package app.report

import android.os.Looper
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class MainHandlerTest {
    @Test
    fun createsHandlerOnTheLooper() {
        // The handler is bound to the looper passed in.
        assertSame(Looper.getMainLooper(), MainHandler.createHandler(Looper.getMainLooper()).looper)
    }
}
