package work.shulman.credit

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
    fun signedOutStartShowsSignInWhoseButtonOpensGoogleSignIn() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Continue with Google")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Sign in").assertExists()
        rule.onNodeWithText("Continue with Google").performClick()
        rule.waitUntil(10_000) { shadowOf(rule.activity).peekNextStartedActivity() != null }
        assertEquals("${server.server.url}/auth/google?platform=android", shadowOf(rule.activity).nextStartedActivity.data.toString())
    }
}
