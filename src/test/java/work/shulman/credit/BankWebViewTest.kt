package work.shulman.credit

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import app.credit.ui.WebViewBridge
import app.viewmodel.AnalysisViewModel
import app.viewmodel.AppViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Robolectric runs no page script: the tests call the bridge as the bank page's script would. */
@RunWith(RobolectricTestRunner::class)
class BankWebViewTest {
    /**
     * The server starts before the activity launches against it.
     */
    @get:Rule(order = 0)
    val server = ServerRule(user = "dana@example.com")

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private lateinit var viewModel: AnalysisViewModel
    private lateinit var webView: WebView

    /** Taps the browser sign-in button of [label] (Cal's by default); returns the page's bridge. */
    private fun openWebView(id: String = "visaCal", label: String = "Cal"): WebViewBridge {
        // The provider list must have loaded before its buttons can be found.
        rule.waitMovingClock(10_000) { rule.onAllNodes(hasText("BANK HAPOALIM")).fetchSemanticsNodes().isNotEmpty() }
        // The same store and factory as the activity's return the activity's own view model
        // instance.
        viewModel = ViewModelProvider(rule.activity, AppViewModelFactory(rule.activity.application as CreditApp))[AnalysisViewModel::class.java]
        // The button can lie below the fold, so it is scrolled to before the click.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Connect $label"))
        rule.onNodeWithText("Connect $label").performClick()
        // The WebView is added only after the tap, so the view tree is searched until it appears.
        // This also sets webView.
        rule.waitMovingClock(10_000) { findWebView(rule.activity.window.decorView)?.also { webView = it } != null }
        assertEquals(server.server.url + "/bank/$id/login", shadowOf(webView).lastLoadedUrl)
        // "creditAndroid" is the name under which the page's script reaches the bridge.
        return shadowOf(webView).getJavascriptInterface("creditAndroid") as WebViewBridge
    }

    /**
     * Depth-first search that returns the first WebView found.
     */
    private fun findWebView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }

    private fun waitForText(text: String) =
        rule.waitMovingClock(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun snapshotMarksTheProviderConnected() {
        val bridge = openWebView()
        bridge.onSnapshot("""{"cookies":"session=1"}""")
        waitForText("Connected: the bank session is attached.")
        // The screen text and the view model state update separately, so both are awaited.
        rule.waitMovingClock(10_000) { viewModel.providersState.value.providers.any { it.id == "visaCal" && it.hasAttachedSession } }
        assertEquals("connected", viewModel.providersState.value.providers.first { it.id == "visaCal" }.health.status)
    }

    @Test
    fun fetchErrorShowsItsMessageWithRetry() {
        val bridge = openWebView()
        bridge.onLocalFetchError("Session expired")
        waitForText("Could not fetch from the bank: Session expired")
        rule.onNodeWithText("Try again").performClick()
        rule.waitMovingClock(10_000) { rule.onAllNodes(hasText("Could not fetch from the bank: Session expired")).fetchSemanticsNodes().isEmpty() }
        // Try again reloads the login page with attempt=1.
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("/bank/visaCal/login?attempt=1"))
    }

    @Test
    fun topBarAsksTheBankPageForASnapshot() {
        openWebView("mizrahi", "Mizrahi Tefahot").onLocalFetchError("Session expired")
        waitForText("Capture page")
        rule.onNodeWithText("Capture page").performClick()
        waitForText("Capturing the page\u2026")
        // Capture page asks the page for a snapshot by evaluating script that sets this flag.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("__creditForceSnapshot = true"))
    }
}
