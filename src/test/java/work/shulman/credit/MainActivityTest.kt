package work.shulman.credit

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule(order = 0)
    val server = ServerRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun signInWithGoogleOpensTheProviderStep() {
        rule.waitMovingClock(10_000) { rule.onAllNodes(hasText("Continue with Google")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Sign in").assertExists()
        rule.onNodeWithText("Continue with Google").performClick()
        // Sign-in opens the auth page as a started activity, which the shadow records.
        rule.waitMovingClock(10_000) { shadowOf(rule.activity).peekNextStartedActivity() != null }
        val page = shadowOf(rule.activity).nextStartedActivity.dataString!!
        // The platform parameter tells the server to send the result back to the app.
        assertEquals("${server.server.url}/auth/google?platform=android", page)
        // redirectOf gives the link the auth page sends back, delivered here as a deep link.
        rule.runOnUiThread { rule.activity.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse(server.redirectOf(page)))) }
        rule.waitMovingClock(10_000) { rule.onAllNodes(hasText("Continue")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Continue with Google").assertDoesNotExist()
        // Exactly one session now exists, for the stub's default user.
        assertEquals(setOf("you@example.com"), server.server.sessions.values.toSet())
    }

    @Test
    fun unknownSignInCodeShowsTheServersErrorAndStaysOnSignIn() {
        rule.waitMovingClock(10_000) { rule.onAllNodes(hasText("Continue with Google")).fetchSemanticsNodes().isNotEmpty() }
        // The code "used" is refused by the server, and the shown error text is the server's own.
        rule.runOnUiThread { rule.activity.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("creditreport://signin?code=used"))) }
        rule.waitMovingClock(10_000) { rule.onAllNodes(hasText("Invalid sign-in code")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Continue with Google").assertIsEnabled()
        // A refused code creates no session.
        assertEquals(emptySet<String>(), server.server.sessions.values.toSet())
    }
}
