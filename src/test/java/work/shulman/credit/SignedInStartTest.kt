package work.shulman.credit

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignedInStartTest {
    @get:Rule(order = 0)
    val server = ServerRule(user = "dana@example.com")

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun signedInStartOpensTheProviderStep() {
        // An exact match, so the sign-in screen's "Continue with Google" does not count.
        rule.waitMovingClock(10_000) { rule.onAllNodes(hasText("Continue")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Continue with Google").assertDoesNotExist()
    }
}
