package work.shulman.credit

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import server.StubServer

/** Starts stubs/server on a free port and points the app's base URL at it, signed out. */
class ServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer.start()
        val store = ApplicationProvider.getApplicationContext<CreditApp>().sessionStore
        runBlocking {
            store.setBaseUrl(server.url)
            store.setSessionToken(null)
        }
    }

    override fun after() = server.stop()
}
