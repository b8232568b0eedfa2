package work.shulman.credit

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.StubServer
import work.shulman.credit.data.ProviderSelection
import work.shulman.credit.data.StartReportRequest

/** Starts stubs/server on a free port and points the app's base URL at it, signed in as [user] or signed out. */
class ServerRule(private val user: String? = null) : ExternalResource() {
    /**
     * Set in before(); each test gets a new server.
     */
    lateinit var server: StubServer

    override fun before() {
        server = StubServer.start()
        // The same token is given to the app below, so the app is signed in as this user.
        if (user != null) server.sessions["token-$user"] = user
        val store = ApplicationProvider.getApplicationContext<CreditApp>().sessionStore
        runBlocking {
            // Stored before any activity is launched, so the app's first requests reach this
            // server.
            store.setBaseUrl(server.url)
            // A null user stores no token, and the app starts signed out.
            store.setSessionToken(user?.let { "token-$it" })
        }
    }

    override fun after() = server.stop()

    /**
     * Makes one card provider, isracard, with [transactions] (JSON rows) and [fields] (more JSON members, each
     * followed by a comma) the user's connected provider, and leaves a report run on it pending, as a run the app was
     * closed during; returns the run's job id.
     */
    fun pendingReport(transactions: String, fields: String = ""): String {
        // Needs a signed-in user; any providers connected before are replaced by isracard alone.
        server.providers.connected[user!!] = mutableSetOf("isracard")
        // Replaces every provider the server has. [fields] go before "transactions", which is why
        // each must end with a comma.
        server.providers.all = listOf(
            Json.parseToJsonElement("""{"id":"isracard","label":"Isracard","kind":"card",$fields"transactions":[$transactions]}""").jsonObject,
        )
        val app = ApplicationProvider.getApplicationContext<CreditApp>()
        return runBlocking {
            // Fixed dates, so the report's period is the same in every run.
            val request = StartReportRequest(listOf(ProviderSelection("isracard", "attached2fa")), "2026-09-01", "2026-11-30")
            app.apiClient.startReport(request).jobId!!.also { app.sessionStore.setPendingJobId(it) }
        }
    }

    /** What a browser does with a URL the app opens: the page's redirect, here back into the app. */
    fun redirectOf(url: String): String =
        (URL(url).openConnection() as HttpURLConnection).run { instanceFollowRedirects = false; getHeaderField("Location") }
}

/**
 * waitUntil that moves Robolectric's paused clock on between checks: the app's polls wait with delay() on the
 * main thread, which runs only as that clock moves.
 */
fun ComposeTestRule.waitMovingClock(millis: Long, condition: () -> Boolean) = waitUntil(millis) {
    // Each check moves the paused clock on 100 ms and runs the main thread's tasks that became
    // due.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    // State written outside a composition (the web view bridge's coroutines) reaches Compose once the global
    // snapshot's changes are applied. Compose's own applier runs on a dispatcher that an earlier test in the
    // same JVM can leave stalled, and then Compose never gets idle: apply them here.
    Snapshot.sendApplyNotifications()
    condition()
}
