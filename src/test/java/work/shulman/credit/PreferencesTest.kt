package work.shulman.credit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.LocalDate
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    @get:Rule(order = 0)
    val server = ServerRule(user = "dana@example.com")

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each read sees the server's current preferences for the user.
     */
    private val preferences get() = server.server.preferences.of("dana@example.com")

    private fun waitFor(text: String) =
        rule.waitMovingClock(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        waitFor(text)
        // Taps the first match, since a label can appear in more than one place.
        rule.onAllNodes(hasText(text))[0].performClick()
    }

    @Test
    fun aRuleIsDeleted() {
        // Seeded on the server before Settings is opened, so the list shows the rule.
        preferences.rules["Cafe Aroma"] = buildJsonObject { put("merchantKey", "Cafe Aroma"); put("category", "Food") }
        tap("Settings")
        tap("Remove")
        rule.waitMovingClock(10_000) { rule.onAllNodes(hasText("No category rules yet.")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(emptySet<String>(), preferences.rules.keys)
    }

    @Test
    fun theAnalyzerIsChosenAndKept() {
        tap("Settings")
        tap("Analysis")
        tap("Language · Analyzer")
        waitFor("Claude Haiku")
        // Before a choice is made, no analyzer carries the ● mark.
        rule.onNodeWithText("●").assertDoesNotExist()
        tap("Claude Haiku")
        // Waits until the choice has reached the server.
        rule.waitMovingClock(10_000) { preferences.analyzer != null }
        assertEquals("claude:claude-haiku-4-5", preferences.analyzer)
        // Going back and reopening makes the screen read the choice again. Exactly one ● must then
        // mark it.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        tap("Settings")
        tap("Analysis")
        tap("Language · Analyzer")
        waitFor("●")
        assertEquals(1, rule.onAllNodes(hasText("●")).fetchSemanticsNodes().size)
    }

    @Test
    fun switchingToHebrewShowsHebrewTexts() {
        tap("Settings")
        tap("Analysis")
        tap("Language · Analyzer")
        // After the switch, labels are matched by their Hebrew texts until English is chosen
        // again.
        tap("עברית")
        waitFor("הגדרות")
        rule.onNodeWithText("Settings").assertDoesNotExist()
        tap("ניתוח")
        tap("שפה · מנתח")
        tap("English")
        waitFor("Settings")
    }

    @Test
    fun aStatementIsImportedIntoTheNextReportAndAMalformedOneRefused() {
        // isracard is marked connected for this user before the report step further on.
        server.server.providers.connected["dana@example.com"] = mutableSetOf("isracard")
        tap("Settings")
        tap("Import statement")
        // Rows in three different months give three billing cycles.
        pick("leumi.csv", "date,description,amount\n2024-03-02,Cafe Aroma,42.5\n2024-04-02,Cafe Aroma,38\n${LocalDate.now()},Super Yuda,210.9\n")
        waitFor("leumi: 3 billing cycles, 3 transactions added, 0 skipped. 2 category rules were created for leumi.")
        // A row with no amount is refused, and no transaction is added, so the count stays 3.
        pick("broken.csv", "2024-03-02,Cafe Aroma\n")
        waitFor("Line 1 is not date, description, amount")
        assertEquals(3, preferences.transactions.size)
        // The report of the last 92 days takes the row of today.
        repeat(2) { rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() } }
        tap("Next")
        tap("Generate report")
        // Building a report gets a longer wait than screen changes.
        rule.waitMovingClock(60_000) { rule.onAllNodes(hasText("Overview")).fetchSemanticsNodes().isNotEmpty() }
        // isSelectable picks the tab rather than any other "Transactions" text.
        rule.onNode(hasText("Transactions") and isSelectable()).performClick()
        waitFor("Super Yuda")
    }

    @Test
    fun emailSettingsAreKept() {
        tap("Settings")
        tap("Analysis")
        waitFor("Sender email address")
        // Each field is scrolled into view before its text is replaced.
        rule.onAllNodes(hasSetTextAction() and hasText("Sender email address"))[0].performScrollTo().performTextReplacement("dana@example.com")
        rule.onAllNodes(hasSetTextAction() and hasText("Email App Password"))[0].performScrollTo().performTextReplacement("app-secret")
        rule.onNodeWithText("Save changes").performScrollTo().performClick()
        // Waits for the save to reach the server before the password is checked.
        rule.waitMovingClock(10_000) { preferences.email["smtpFrom"]?.jsonPrimitive?.content == "dana@example.com" }
        assertEquals("app-secret", preferences.email["smtpPassword"]?.jsonPrimitive?.content)
    }

    /** Taps the import button and answers the document picker with a file. */
    private fun pick(name: String, content: String) {
        tap("Import statement")
        // The file is written into the app's cache dir and handed back as a file Uri.
        val file = File(ApplicationProvider.getApplicationContext<CreditApp>().cacheDir, name).apply { writeText(content) }
        // The picker is started for a result. The shadow answers that same request with RESULT_OK
        // on the UI thread.
        rule.waitMovingClock(10_000) { shadowOf(rule.activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(rule.activity).nextStartedActivityForResult
        rule.runOnUiThread {
            shadowOf(rule.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
    }
}
