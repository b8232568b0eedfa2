package work.shulman.credit

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun signedOutStartShowsSignIn() {
        // No server answers, so the session check fails and counts as signed out.
        rule.waitUntil(15_000) { rule.onAllNodesWithText("Continue with Google").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Sign in").assertIsDisplayed()
        rule.onNodeWithText("Continue with Google").assertIsDisplayed()
    }
}
