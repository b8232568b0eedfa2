package work.shulman.credit

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule(order = 0)
    val server = ServerRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsWithTheSessionCheck() {
        // The signed-out answer can come before the first check; the sign-in screen is then already up.
        rule.waitUntil(5_000) {
            rule.onAllNodes(hasText("Checking your session", substring = true) or hasText("Continue with Google"))
                .fetchSemanticsNodes().isNotEmpty()
        }
    }
}
