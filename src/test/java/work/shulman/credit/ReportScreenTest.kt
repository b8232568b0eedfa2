package work.shulman.credit

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.viewmodel.AnalysisViewModel
import app.viewmodel.AppViewModelFactory
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import work.shulman.credit.data.CardBenefit
import work.shulman.credit.data.ClubRecommendation
import work.shulman.credit.data.ReportPayload

/**
 * A tall screen, so the tabs' lower content is laid out and found without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ReportScreenTest {
    @get:Rule(order = 0)
    val server = ServerRule(user = "dana@example.com")

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    /** One card provider with [transactions] (JSON rows), a report run for it left pending, then the app started. */
    private fun openReport(transactions: String): ActivityScenario<MainActivity> {
        // On launch the app resumes this pending run and opens its report.
        server.pendingReport(transactions)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // The app's start and the server's run take a while on a busy machine.
        waitFor("Overview", 60_000)
        return scenario
    }

    /**
     * Worked numbers: 49.9 + 49.9 + 412.4 = 512.2 (₪512); 256.1 a month over October and November
     * (₪256); Groceries 412.4 / 512.2 ≈ 81%; November's 462.3 against October's 49.9 ≈ +826%.
     */
    private val threeCharges = """
        {"id":"t1","date":"2026-10-03","description":"Netflix","amount":49.9,"category":"Streaming","cardLast4":"1234"},
        {"id":"t2","date":"2026-11-03","description":"Netflix","amount":49.9,"category":"Streaming","cardLast4":"1234"},
        {"id":"t3","date":"2026-11-20","description":"Shufersal","amount":412.4,"category":"Groceries","cardLast4":"1234"}"""

    private fun waitFor(text: String, millis: Long = 15_000) =
        rule.waitMovingClock(millis) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * An exact match, taking the first: a figure can appear on more than one node of a tab.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text)).onFirst().assertExists()

    /** Replaces the open report with [change] of it, in the app's view model. */
    private fun changeReport(scenario: ActivityScenario<MainActivity>, change: (ReportPayload) -> ReportPayload) =
        scenario.onActivity { activity ->
            val viewModel = ViewModelProvider(activity, AppViewModelFactory(activity.application as CreditApp))[AnalysisViewModel::class.java]
            // Needs a loaded report; only the view model's copy changes, and the server's report
            // stays as it was.
            viewModel.generateState.update { it.copy(report = change(it.report!!)) }
        }

    /**
     * Only the tab itself is selectable, so a heading or row with the same text is never clicked.
     */
    private fun tab(title: String) = rule.onNode(hasText(title) and isSelectable()).performClick()

    @Test
    fun eachTabShowsTheReportsFigures() {
        openReport(threeCharges).use {
            waitFor("You spent ₪512 in 3 transactions")
            shown("₪256") // the monthly average over the two months with charges
            tab("Accounts")
            waitFor("Spending by provider")
            shown("Isracard")
            shown("Your cards (1)")
            tab("Categories")
            waitFor("Groceries")
            shown("₪412")
            shown("81%")
            tab("Trends")
            waitFor("Monthly trend")
            shown("+826%") // November against October
            waitFor("Fixed vs. variable spending")
            shown("₪50 / month") // Netflix, charged in both months, is the fixed charge
            shown("Balance: ₪100")
            tab("Insights")
            waitFor("Groceries is the largest category: ₪412 (81%).")
            tab("Transactions")
            waitFor("Shufersal")
            shown("2026-11-20 · Groceries · 1234")
            tab("Search")
            waitFor("Netflix")
            tab("Insights")
            waitFor("₪50 / month") // the recurring charges' Netflix row
        }
    }

    @Test
    fun shareSendsTheReportsText() {
        openReport(threeCharges).use { scenario ->
            rule.onNodeWithContentDescription("More options").performClick()
            rule.onNodeWithText("Share report").performClick()
            scenario.onActivity { activity ->
                val chooser = shadowOf(activity).nextStartedActivity
                // Share goes through a chooser, which carries the send intent in EXTRA_INTENT.
                assertEquals(Intent.ACTION_CHOOSER, chooser.action)
                val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
                assertEquals(Intent.ACTION_SEND, send.action)
                val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
                // The shared text holds the overview's count and total and each category's amount.
                assertTrue(text, text.contains("3 transactions · ₪512"))
                assertTrue(text, text.contains("Groceries — ₪412"))
            }
        }
    }

    @Test
    fun aClubLinkOpensAViewIntent() {
        openReport(threeCharges).use { scenario ->
            val club = ClubRecommendation(clubName = "Super Club", providerLabel = "Isracard", url = "https://club.example/join")
            // The club is set in the view model only, and the Tips tab shows it from there.
            changeReport(scenario) { it.copy(clubRecommendations = listOf(club)) }
            tab("Tips")
            waitFor("https://club.example/join")
            rule.onNodeWithText("https://club.example/join").performClick()
            scenario.onActivity { activity ->
                val view = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, view.action)
                assertEquals("https://club.example/join", view.dataString)
            }
        }
    }

    @Test
    fun aCardBenefitShowsItsSavingsAndOpensItsOffer() {
        openReport(threeCharges).use { scenario ->
            val benefit = CardBenefit(
                merchant = "Shufersal", currentCardLabel = "Isracard 1234", recommendedCardLabel = "Max", discountLabel = "5% off",
                totalSpent = 412.4, estimatedSavings = 20.6, transactionCount = 1, source = "llm", fineprint = " ", url = "https://max.example/offer",
            )
            // Savings of 20.6 (5% of 412.4) are expected as ₪21 and the 412.4 total as ₪412;
            // source "llm" is expected to show as AI suggested.
            changeReport(scenario) { it.copy(cardBenefits = listOf(benefit)) }
            tab("Tips")
            waitFor("Pay with Max to get 5% off.")
            shown("₪412 over 1 transactions on Isracard 1234")
            shown("Save ₪21")
            shown("AI suggested")
            rule.onNodeWithText("Open link").performClick()
            scenario.onActivity { activity ->
                assertEquals("https://max.example/offer", shadowOf(activity).nextStartedActivity.dataString)
            }
        }
    }

    @Test
    fun aReportWithoutTransactionsShowsTheEmptyTexts() {
        // An empty string leaves the provider's transactions array empty.
        openReport("").use {
            waitFor("You spent ₪0 in 0 transactions")
            tab("Categories")
            waitFor("No transactions found")
            tab("Transactions")
            waitFor("No transactions found")
        }
    }
}
