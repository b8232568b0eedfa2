package work.shulman.credit

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** Starts stubs/server on a free port and points the app's base URL at it, signed in as [user] or signed out. */
class ServerRule(private val user: String? = null) : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer.start()
        if (user != null) server.sessions["token-$user"] = user
        val store = ApplicationProvider.getApplicationContext<CreditApp>().sessionStore
        runBlocking {
            store.setBaseUrl(server.url)
            store.setSessionToken(user?.let { "token-$it" })
        }
    }

    override fun after() = server.stop()

    /** What a browser does with a URL the app opens: the page's redirect, here back into the app. */
    fun redirectOf(url: String): String =
        (URL(url).openConnection() as HttpURLConnection).run { instanceFollowRedirects = false; getHeaderField("Location") }
}

/**
 * waitUntil that moves Robolectric's paused clock on between checks: the app's polls wait with delay() on the
 * main thread, which runs only as that clock moves.
 */
fun ComposeTestRule.waitMovingClock(millis: Long, condition: () -> Boolean) = waitUntil(millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    condition()
}
