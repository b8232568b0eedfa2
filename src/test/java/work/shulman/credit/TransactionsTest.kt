package work.shulman.credit

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.viewmodel.AnalysisViewModel
import app.viewmodel.AppViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On the report screen: a transaction's category, its rule and undo, search, charge alerts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class TransactionsTest {
    @get:Rule(order = 0)
    val server = ServerRule(user = "dana@example.com")

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    /**
     * Worked numbers: Dining is the two Wolt rows, 80 + 80 = 160; Netflix is 49.9 twice, 99.8. The
     * Wolt rows are on card 5678 and the rest on 1234.
     */
    private val charges = """
        {"id":"t1","date":"2026-10-03","description":"Netflix","amount":49.9,"category":"Streaming","cardLast4":"1234"},
        {"id":"t2","date":"2026-11-03","description":"Netflix","amount":49.9,"category":"Streaming","cardLast4":"1234"},
        {"id":"t3","date":"2026-11-20","description":"Shufersal","amount":412.4,"category":"Groceries","cardLast4":"1234"},
        {"id":"t4","date":"2026-11-05","description":"Wolt","amount":80,"category":"Dining","cardLast4":"5678"},
        {"id":"t5","date":"2026-11-05","description":"Wolt","amount":80,"category":"Dining","cardLast4":"5678"}"""

    private lateinit var jobId: String

    private fun openReport(rows: String = charges): ActivityScenario<MainActivity> {
        jobId = server.pendingReport(rows)
        return ActivityScenario.launch(MainActivity::class.java).also { waitFor("Overview", 60_000) }
    }

    private fun viewModel(scenario: ActivityScenario<MainActivity>): AnalysisViewModel {
        // onActivity runs its block before it returns, so the variable is set by the time it is
        // read.
        lateinit var viewModel: AnalysisViewModel
        scenario.onActivity { viewModel = ViewModelProvider(it, AppViewModelFactory(it.application as CreditApp))[AnalysisViewModel::class.java] }
        return viewModel
    }

    private fun has(text: String) = rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String, millis: Long = 15_000) = rule.waitMovingClock(millis) { has(text) }

    /**
     * Takes the first node, as a merchant's name can be on several rows.
     */
    private fun tap(text: String) = rule.onAllNodes(hasText(text)).onFirst().performClick()

    private fun tab(title: String) = rule.onNode(hasText(title) and isSelectable()).performClick()

    /** Picks [category] for the transaction of [merchant] in the transactions tab; with [all], for its merchant's other rows too. */
    private fun recategorize(merchant: String, category: String, all: Boolean = false) {
        tab("Transactions")
        waitFor(merchant)
        tap(merchant)
        waitFor("Change category")
        // The toggle extends the new category to the merchant's other rows.
        if (all) rule.onNode(isToggleable()).performClick()
        // hasClickAction picks the category option, not some other node with that text.
        rule.onNode(hasText(category) and hasClickAction()).performClick()
    }

    @Test
    fun aNewCategoryMovesTheTotalsAndUndoRestoresThem() {
        openReport().use {
            recategorize("Shufersal", "Dining")
            waitFor("Category updated")
            tab("Categories")
            waitFor("₪572") // Dining: 412 + 160
            // Shufersal was the only Groceries row.
            assertEquals(false, has("Groceries"))
            // Undo comes from the "Category updated" confirmation.
            tap("Undo")
            waitFor("Groceries")
            assertEquals(false, has("₪572"))
        }
    }

    @Test
    fun aRuleFilesTheMerchantsOtherRows() {
        openReport().use { scenario ->
            recategorize("Netflix", "Dining", all = true)
            waitFor("netflix moved to a new category")
            // Both Netflix rows change at once in the open report.
            val rows = viewModel(scenario).generateState.value.report!!.transactions
            assertEquals(listOf("Dining", "Dining"), rows.filter { it.merchant == "Netflix" }.map { it.category })
            // The server files them too when the report is read again.
            viewModel(scenario).recategorize(null) { true }
            viewModel(scenario).loadReport(jobId)
            tab("Categories")
            waitFor("₪260") // Dining: 160 + 99.8
            assertEquals(false, has("Streaming"))
        }
    }

    @Test
    fun theReviewFilesSelectedAndEditedRows() {
        // The second Wolt row keeps Dining, so Dining starts at 80.
        openReport(charges.replace("Groceries", "Other").replaceFirst("Dining", "Other")).use { // Shufersal and a Wolt row
            rule.onNodeWithContentDescription("More options").performClick()
            tap("Review")
            waitFor("Sort your transactions")
            rule.onAllNodes(isToggleable()).onFirst().performClick() // Shufersal
            rule.onNode(hasText("Dining") and hasClickAction() and !hasAnySibling(hasText("\u2026"))).performClick()
            // The selection is filed and then cleared.
            waitFor("0 selected · 0 changed")
            rule.onNode(hasText("Dining") and hasAnySibling(hasText("\u2026"))).performClick() // Wolt's row
            waitFor("1 changed")
            tap("Save changes")
            tab("Categories")
            waitFor("₪572") // Dining: 412 + 80 + 80
        }
    }

    @Test
    fun searchFindsARow() {
        openReport().use {
            tab("Search")
            waitFor("Netflix")
            rule.onNode(hasSetTextAction()).performTextInput("shuf")
            // Netflix leaving the list shows that the query took effect.
            rule.waitMovingClock(5_000) { !has("Netflix") }
            assertEquals(true, has("Shufersal"))
            // The query's chip clears the search.
            tap("\u2715 shuf")
            waitFor("Netflix")
        }
    }

    @Test
    fun aDismissedAlertStaysClosedAndItsCardFiltersTheTransactions() {
        // Two charge alerts: Shufersal's duplicate on card 1234, then Wolt's on card 5678.
        val shufersal = """{"id":"t6","date":"2026-11-20","description":"Shufersal","amount":412.4,"category":"Groceries","cardLast4":"1234"}"""
        // t6 repeats t3's date, amount and card, so Shufersal and Wolt each have a duplicate.
        openReport("$charges, $shufersal").use { scenario ->
            tab("Insights")
            waitFor("Possible duplicate charges")
            // The first Dismiss belongs to Shufersal's alert.
            tap("Dismiss")
            rule.waitMovingClock(5_000) { !has("Shufersal") }
            val viewModel = viewModel(scenario)
            // Reloads from the server until only Wolt's duplicate is left, which shows the server
            // kept the dismissal.
            rule.waitMovingClock(5_000) { viewModel.loadReport(jobId); viewModel.generateState.value.report!!.duplicates.size == 1 }
            waitFor("\ud83d\udcb3 5678")
            // The alert's card chip filters the transactions to card 5678 and shows a chip for
            // clearing that filter.
            tap("\ud83d\udcb3 5678")
            waitFor("\u2715 5678")
            assertEquals(true, has("Wolt"))
            // Shufersal is on card 1234, so the filter hides it.
            assertEquals(false, has("Shufersal"))
        }
    }
}
