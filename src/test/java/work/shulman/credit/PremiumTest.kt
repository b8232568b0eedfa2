package work.shulman.credit

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class PremiumTest {
    @get:Rule(order = 0)
    val server = ServerRule(user = "dana@example.com")

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    /** A report on three charges, built by the server and opened by the app, then its Analyze button tapped. */
    private fun analyzeReport(): ActivityScenario<MainActivity> {
        // The report is queued before launch, so the app opens it when it starts.
        server.pendingReport("""
            {"id":"t1","date":"2026-10-03","description":"Netflix","amount":49.9,"category":"Streaming"},
            {"id":"t2","date":"2026-11-03","description":"Netflix","amount":49.9,"category":"Streaming"},
            {"id":"t3","date":"2026-11-20","description":"Shufersal","amount":412.4,"category":"Groceries"}""")
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // The report is built by the server, so the first wait is 60 s.
        waitFor("Overview", 60_000)
        rule.onNode(hasText("Insights") and isSelectable()).performClick()
        waitFor("Advanced analysis")
        rule.onNodeWithContentDescription("Analyze").performClick()
        return scenario
    }

    private fun waitFor(text: String, millis: Long = 15_000) =
        rule.waitMovingClock(millis) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun withoutPremiumTheAnalysisAsksForAnUpgrade() {
        // use closes the activity scenario when the wait ends.
        analyzeReport().use { waitFor("Advanced analysis is a paid feature. Contact billing@example.com to enable it.") }
    }

    @Test
    fun aPremiumUsersAnalysisRunsAndShowsItsFlags() {
        server.server.premium.grant("dana@example.com")
        analyzeReport().use {
            waitFor("1 risk flag in 3 transactions")
            // The average is (49.9 + 49.9 + 412.4) / 3 = 170.73, shown as ₪171. The flagged 412.4
            // shows as ₪412.
            waitFor("Shufersal: ₪412 on 2026-11-20, the average charge being ₪171.")
        }
    }
}
