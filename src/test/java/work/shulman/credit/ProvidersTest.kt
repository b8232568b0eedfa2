package work.shulman.credit

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The provider step against stubs/server's providers.json: the list, connecting, the selection. A height qualifier
 * only: wider than 320dp, a text field in a dialog never gets Compose idle (Robolectric #8460).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ProvidersTest {
    /**
     * The server starts before the activity launches against it.
     */
    @get:Rule(order = 0)
    val server = ServerRule(user = USER)

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun waitFor(text: String) =
        rule.waitMovingClock(20_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun type(field: String, value: String) =
        rule.onNode(hasSetTextAction() and hasText(field)).performTextReplacement(value)

    /**
     * The index counts every clickable node with this label, the dialog's button among them.
     */
    private fun button(text: String, index: Int) = rule.onAllNodes(hasText(text) and hasClickAction())[index]

    @Test
    fun listShowsTheServersProvidersAndGoodCredentialsConnectAfterWrongOnesAreRefused() {
        waitFor("BANK HAPOALIM")
        rule.onNodeWithText("BANK LEUMI").assertExists()
        // At least two providers start out not connected.
        rule.onAllNodes(hasText("Not connected")).fetchSemanticsNodes().let { assertTrue(it.size >= 2) }
        button("Enter credentials", 0).performClick()
        waitFor("User code")
        type("User code", "dana1")
        type("Password", "wrong")
        // The dialog's confirm button has the same label as the row buttons, hence the index.
        button("Enter credentials", 1).performClick()

        waitFor("Wrong user name or password")
        // Refused credentials leave the provider unconnected on the server.
        assertFalse(server.server.providers.isConnected(USER, "hapoalim"))
        type("Password", "secret1")
        button("Enter credentials", 1).performClick()
        waitFor("Connected")
        assertTrue(server.server.providers.isConnected(USER, "hapoalim"))
    }

    @Test
    fun anOtpProviderAsksForTheCodeRefusesAWrongOneAndConnectsWithTheRightOne() {
        waitFor("BANK LEUMI")
        button("Enter credentials", 1).performClick()
        waitFor("Username")
        type("Username", "dana")
        type("Password", "secret2")
        button("Enter credentials", 2).performClick()
        waitFor("Enter the code sent to your phone")
        // A wrong code must be refused before the right one connects the provider.
        type("Code", "000000")
        button("Submit", 0).performClick()
        waitFor("Wrong code")
        assertFalse(server.server.providers.isConnected(USER, "leumi"))
        type("Code", "123456")
        button("Submit", 0).performClick()
        // Waits on the server's state, not on screen text.
        rule.waitMovingClock(20_000) { server.server.providers.isConnected(USER, "leumi") }
    }

    @Test
    fun excludingAConnectedProviderKeepsItOutOfTheSelection() {
        // Marked connected on the server, and the list shows it once loaded.
        server.server.providers.connected[USER] = mutableSetOf("hapoalim")
        waitFor("Connected")
        rule.onNodeWithText("Next").assertIsEnabled()
        button("Remove", 0).performClick()
        // The assertion is wrapped in runCatching so that the wait retries instead of failing on
        // the first check.
        rule.waitMovingClock(10_000) { runCatching { rule.onNodeWithText("Next").assertIsNotEnabled() }.isSuccess }
        // Selecting the provider again enables Next.
        button("Select", 0).performClick()
        rule.waitMovingClock(10_000) { runCatching { rule.onNodeWithText("Next").assertIsEnabled() }.isSuccess }
    }

    private companion object {
        const val USER = "dana@example.com"
    }
}
