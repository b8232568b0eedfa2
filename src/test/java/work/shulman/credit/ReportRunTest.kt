package work.shulman.credit

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import work.shulman.credit.data.StartReportRequest
import work.shulman.credit.data.ProviderSelection

@RunWith(RobolectricTestRunner::class)
class ReportRunTest {
    @get:Rule(order = 0)
    val server = ServerRule(user = "dana@example.com")

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    private val store get() = ApplicationProvider.getApplicationContext<CreditApp>().sessionStore

    private fun waitFor(text: String) = try {
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        println("DEBUG " + rule.onAllNodes(androidx.compose.ui.test.isRoot()).onFirst().printToString())
        throw e
    }

    private fun givenProviders() {
        server.server.providerData = Json.parseToJsonElement(
            """{"providers":[
              {"id":"isracard","label":"Isracard","kind":"card","failing":false,"transactions":[
                {"id":"t1","date":"2026-10-03","description":"Netflix","amount":49.9,"category":"Streaming","cardLast4":"1234"},
                {"id":"t2","date":"2026-11-03","description":"Netflix","amount":49.9,"category":"Streaming","cardLast4":"1234"},
                {"id":"t3","date":"2026-11-20","description":"Shufersal","amount":412.5,"category":"Groceries","cardLast4":"1234"}]},
              {"id":"max","label":"Max","kind":"card","failing":true,"transactions":[]}]}""",
        ).jsonObject["providers"]!!.jsonArray.map { it.jsonObject }
    }

    /** Starts a job on the server as the app would, and leaves its id pending, as a run the app was closed during. */
    private fun pendingRun(vararg providerIds: String): String {
        val request = StartReportRequest(providerIds.map { ProviderSelection(it, "attached2fa") }, "2026-09-01", "2026-11-30")
        val app = ApplicationProvider.getApplicationContext<CreditApp>()
        return runBlocking {
            val jobId = app.apiClient.startReport(request).jobId!!
            store.setPendingJobId(jobId)
            jobId
        }
    }

    @Test
    fun anExpiredRunSaysSo() {
        givenProviders()
        pendingRun("isracard")
        server.server.reports.expiryMillis = 0
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Previous report run expired")
        }
        assertNull(runBlocking { store.currentPendingJobId() })
    }
}
