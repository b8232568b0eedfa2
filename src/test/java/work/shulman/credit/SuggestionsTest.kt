package work.shulman.credit

import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.viewmodel.AnalysisViewModel
import app.viewmodel.AppViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import work.shulman.credit.data.ReportPayload

/** Suggestions and action items on the report's Tips tab, kept by the server per report. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SuggestionsTest {
    @get:Rule(order = 0)
    val server = ServerRule(user = "dana@example.com")

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<CreditApp>()
    private lateinit var jobId: String

    // Netflix recurs (a suggestion), the fee is one to waive (a suggestion with the card's phone), the coffee is
    // charged twice (an action item).
    private val charges = """
        {"id":"t1","date":"2026-10-03","description":"Netflix","amount":49.9,"category":"Streaming"},
        {"id":"t2","date":"2026-11-03","description":"Netflix","amount":49.9,"category":"Streaming"},
        {"id":"t3","date":"2026-11-05","description":"Card fee","amount":15.0,"category":"Fees"},
        {"id":"t4","date":"2026-11-20","description":"Aroma","amount":32.0,"category":"Restaurants"},
        {"id":"t5","date":"2026-11-20","description":"Aroma","amount":32.0,"category":"Restaurants"}"""
    private val netflix = "Check that you still need Netflix"
    private val fee = "Ask Isracard to waive the Card fee of ₪15"

    /** A report built by the server for one card, opened on its Tips tab. */
    private fun openTips(): ActivityScenario<MainActivity> {
        // The contact member ends with a comma, as pendingReport needs; its tel value is what the
        // phone button opens.
        jobId = server.pendingReport(charges, """"contact":{"type":"tel","value":"*6000"},""")
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor("Overview", 60_000)
        // Only the tab is selectable, so no other "Tips" text is clicked.
        rule.onNode(hasText("Tips") and isSelectable()).performClick()
        // The Netflix suggestion shows once the report's suggestions have loaded.
        waitFor(netflix)
        return scenario
    }

    private fun waitFor(text: String, millis: Long = 15_000) =
        rule.waitMovingClock(millis) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun waitGone(text: String) =
        rule.waitMovingClock(15_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isEmpty() }

    /** A card's icon buttons: accept, dismiss and, for the user's own, remove. */
    private fun buttons(label: String): SemanticsNodeInteractionCollection =
        rule.onNode(hasText(label)).onParent().onChildren().filter(hasClickAction() and !hasText("", substring = true))

    /**
     * Read from the server, not the view model, so the assertions check what the server kept.
     */
    private fun report(): ReportPayload = runBlocking { app.apiClient.getReportJob(jobId).report!! }

    @Test
    fun suggestionsAreContactedAcceptedDismissedAddedAndRemoved() {
        openTips().use { scenario ->
            rule.onNode(hasText("📞", substring = true)).performClick()
            scenario.onActivity { assertEquals("tel:*6000", shadowOf(it).nextStartedActivity.dataString) }
            // Index 0 accepts.
            buttons(netflix)[0].performClick()
            waitGone(netflix)
            // Index 1 dismisses.
            buttons(fee)[1].performClick()
            waitGone(fee)
            // The floating button is the lowest icon button on the tab.
            val icons = rule.onAllNodes(hasClickAction() and !hasText("", substring = true))
            // Picks by position, taking the node whose bounds reach lowest.
            icons[icons.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.bottom }.index].performClick()
            val fields = rule.onAllNodes(hasSetTextAction())
            // The first field is the label and the second the note.
            fields[0].performTextReplacement("Cancel the gym")
            fields[1].performTextReplacement("Not used since May")
            rule.onNode(hasText("Done")).performClick()
            waitFor("Not used since May")
            // With Netflix accepted and the fee dismissed, only the user's own suggestion is still
            // open.
            assertEquals(listOf("Cancel the gym"), report().openSuggestions.map { it.label })
            // Index 2, remove, exists only on the user's own suggestions.
            buttons("Cancel the gym")[2].performClick()
            waitGone("Cancel the gym")
            assertEquals(emptyList<String>(), report().openSuggestions.map { it.label })
        }
    }

    @Test
    fun anActionItemIsEditedAndAppliedAndTheServerKeepsIt() {
        openTips().use { scenario ->
            waitFor("duplicate charge")
            rule.onNode(hasText("Edit")).performClick()
            // The first text field is the item's label.
            rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("Call Aroma about the double charge")
            rule.onNode(hasText("Done")).performClick()
            waitFor("Call Aroma about the double charge")
            assertEquals(listOf("Call Aroma about the double charge"), report().openActionItems.map { it.label })
            rule.onNode(hasText("Apply")).performClick()
            waitGone("double charge")
            // Once applied, the item is no longer open on the server.
            assertEquals(emptyList<String>(), report().openActionItems.map { it.id })
            scenario.onActivity {
                val viewModel = ViewModelProvider(it, AppViewModelFactory(it.application as CreditApp))[AnalysisViewModel::class.java]
                // The app keeps the item locally as resolved, with "applied" as its resolution.
                assertEquals(listOf("resolved" to "applied"), viewModel.preferencesState.value.actionItems.map { a -> a.status to a.resolution })
            }
        }
    }

    @Test
    fun theServersRefusalShowsAndTheItemsStay() {
        openTips().use {
            // Another device closes both first: the server no longer knows them as open.
            val open = report()
            runBlocking {
                // Closed straight through the API, while the screen still shows both as open.
                app.apiClient.patchSuggestion(jobId, open.openSuggestions.first { it.label == netflix }.id, """{"status":"resolved"}""")
                app.apiClient.deleteActionItem(open.openActionItems.single().id)
            }
            // Dismisses a suggestion the server no longer has open.
            buttons(netflix)[1].performClick()
            // The server's refusal reaches the user as a toast.
            rule.waitMovingClock(15_000) { ShadowToast.getTextOfLatestToast() == "No such suggestion." }
            rule.onNode(hasText("Dismiss")).performClick()
            rule.waitMovingClock(15_000) { ShadowToast.getTextOfLatestToast() == "No such action item." }
            // After both refusals the items are still on screen.
            waitFor(netflix)
            waitFor("duplicate charge")
        }
    }
}
