package work.shulman.credit

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SavedReportsTest {
    @get:Rule(order = 0)
    val server = ServerRule(user = "dana@example.com")

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    private fun shown(text: String) = rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String, millis: Long = 15_000) = rule.waitMovingClock(millis) { shown(text) }

    /**
     * Takes the first node, as the same text can be on more than one.
     */
    private fun tap(text: String) = rule.onAllNodes(hasText(text)).onFirst().performClick()

    /** Taps [item] of the report top bar's overflow menu. */
    private fun menu(item: String) {
        rule.onNodeWithContentDescription("More options").performClick()
        tap(item)
    }

    @Test
    fun aGeneratedReportIsListedOpensAndIsDeleted() {
        // pendingReport's period is fixed at 2026-09-01 to 2026-11-30. Rows fall only in October
        // and November, matching the "2 months" below.
        server.pendingReport("""
            {"id":"t1","date":"2026-10-03","description":"Netflix","amount":49.9,"category":"Streaming"},
            {"id":"t2","date":"2026-11-20","description":"Shufersal","amount":412.4,"category":"Groceries"}""")
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Overview", 60_000)
            menu("Saved reports")
            waitFor("2026-09-01 – 2026-11-30")
            assert(shown("2 transactions · 2 months"))
            tap("2026-09-01 – 2026-11-30")
            // Waits for the list to close and the chosen report to be open again.
            rule.waitMovingClock(15_000) { !shown("2026-09-01 – 2026-11-30") && shown("Overview") }
            menu("Saved reports")
            waitFor("2026-09-01 – 2026-11-30")
            // The one saved report is the only row, so its Remove is the only such node.
            rule.onNode(hasContentDescription("Remove")).performClick()
            // The emptied list shows its empty state, with its button's label.
            rule.waitMovingClock(15_000) { !shown("2026-09-01 – 2026-11-30") && shown("Generate a report to get started.") }
            assert(shown("New report"))
            val api = ApplicationProvider.getApplicationContext<CreditApp>().apiClient
            // The removal reached the server, not just the list on screen.
            assertEquals(0, runBlocking { api.listSavedReports() }.reports.size)
        }
    }
}
