package work.shulman.credit

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertIsDisplayed
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import work.shulman.credit.data.ProviderSelection
import work.shulman.credit.data.StartReportRequest

/** Generating a report, its progress and outcome, resuming it, and leaving it: through MainActivity against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class ReportRunTest {
    /**
     * Order 0 runs before the compose rule, so the base URL and session token are stored before
     * any activity starts.
     */
    @get:Rule(order = 0)
    val server = ServerRule(user = "dana@example.com")

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<CreditApp>()

    private fun waitFor(text: String) =
        rule.waitMovingClock(60_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** The user connected these providers of stubs/server/providers.json earlier. */
    private fun connected(vararg ids: String) {
        // Adds to any set the user already has; an id given twice is kept once.
        server.server.providers.connected.getOrPut("dana@example.com") { ConcurrentHashMap.newKeySet() } += ids
    }

    /** Starts a job on the server as the app would, and leaves its id pending, as a run the app was closed during. */
    private fun pendingRun(vararg providerIds: String) = runBlocking {
        val request = StartReportRequest(providerIds.map { ProviderSelection(it, "attached2fa") },
            LocalDate.now().minusDays(92).toString(), LocalDate.now().toString())
        // Fails here if the server starts no job; the stored id is the run the app resumes on
        // launch.
        app.sessionStore.setPendingJobId(app.apiClient.startReport(request).jobId!!)
    }

    @Test
    fun aFailingProvidersErrorIsShown() {
        connected("isracard", "max")
        server.server.reports.stepMillis = 1000
        pendingRun("isracard", "max")
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("The card company's site did not answer")
            // After the failure the wizard's period step is shown again.
            rule.onNodeWithText("Choose the period").assertExists()
        }
    }

    @Test
    fun anExpiredRunSaysSo() {
        connected("isracard")
        pendingRun("isracard")
        // Set after the job has started, so the already pending run counts as expired when the app
        // asks about it.
        server.server.reports.expiryMillis = 0
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Previous report run expired")
        }
        // The app drops the pending id once the run has expired, so a later launch does not resume
        // it.
        assertNull(runBlocking { app.sessionStore.currentPendingJobId() })
    }

    @Test
    fun aPendingRunIsPickedUpAfterARestartAndOpensTheReport() {
        connected("isracard")
        pendingRun("isracard")
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("You spent ₪233 in 5 transactions")
        }
        // Opening the finished report clears the pending id too.
        assertNull(runBlocking { app.sessionStore.currentPendingJobId() })
    }

    // The top bar's tests lay the bar out with real text widths (native graphics, as the start command does) on
    // the default 320 dp screen: the legacy graphics' texts are a pixel a letter wide, and any bar fits.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun newReportGoesBackToTheWizard() {
        connected("isracard")
        pendingRun("isracard")
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("You spent ₪233")
            // With real text widths, assertIsDisplayed fails if the bar's layout leaves this
            // action off screen.
            rule.onNodeWithContentDescription("New report").assertIsDisplayed().performClick()
            waitFor("Next")
            rule.onNodeWithText("You spent ₪233", substring = true).assertDoesNotExist()
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun logOutGoesBackToSignIn() {
        connected("isracard")
        pendingRun("isracard")
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("You spent ₪233")
            rule.onNodeWithContentDescription("More options").assertIsDisplayed().performClick()
            rule.onNodeWithText("Log out").assertIsDisplayed().performClick()
            waitFor("Continue with Google")
        }
        // Logging out ends the session on the server too: no token maps to a user any more.
        assertEquals(emptySet<String>(), server.server.sessions.values.toSet())
    }
}
