package work.shulman.credit

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PairingTest {
    @get:Rule(order = 0)
    val server = ServerRule(user = "dana@example.com")

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun openLink(token: String) {
        // Waits for the signed-in screen, so that the link arrives after sign-in.
        rule.waitMovingClock(10_000) { rule.onAllNodes(hasText("Continue")).fetchSemanticsNodes().isNotEmpty() }
        rule.runOnUiThread {
            // The base URL is encoded because it carries its own ':' and '/' inside a query value.
            rule.activity.handleDeepLink(Intent(Intent.ACTION_VIEW,
                Uri.parse("creditreport://connect?providerId=visaCal&token=$token&baseUrl=${Uri.encode(server.server.url)}")))
        }
    }

    /** Lets the polls' delays pass on Robolectric's clock while waiting. */
    private fun waitForText(text: String) = rule.waitMovingClock(10_000) {
        // Each check moves the looper clock on by 500 ms, so the pairing polls' delays pass within
        // the 10 s wait.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theLinkThatMobileConnectSharesConnectsTheProviderOnceThePhoneOpensIt() {
        rule.waitMovingClock(10_000) { rule.onAllNodes(hasText("BANK HAPOALIM")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Connect from your phone"))
        rule.onNodeWithText("Connect from your phone").performClick()
        rule.waitMovingClock(10_000) { shadowOf(rule.activity).peekNextStartedActivity() != null }
        // The share chooser wraps the real send intent, and the link is that intent's text.
        val shared = shadowOf(rule.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val link = Uri.parse(shared.getStringExtra(Intent.EXTRA_TEXT))
        // The link carries the server's URL, so the phone reaches the same server.
        assertEquals(server.server.url, link.getQueryParameter("baseUrl"))
        // The phone opens it.
        rule.runOnUiThread { rule.activity.handleDeepLink(Intent(Intent.ACTION_VIEW, link)) }
        waitForText("Cal is connected")
        // The pairing header stays on screen after connecting, and no error text appears.
        rule.onNodeWithText("Pairing with Cal").assertExists()
        rule.onNodeWithText("Unknown or expired pairing token").assertDoesNotExist()
    }

    @Test
    fun unknownTokenShowsTheError() {
        openLink("no-such-token")
        waitForText("Unknown or expired pairing token")
        // Substring match, because the header also names the provider.
        rule.onNodeWithText("Pairing with", substring = true).assertExists()
    }
}
