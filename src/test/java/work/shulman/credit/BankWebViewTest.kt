package work.shulman.credit

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import app.credit.ui.WebViewBridge
import app.viewmodel.AnalysisViewModel
import app.viewmodel.AppViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Robolectric runs no page script: the tests call the bridge as the bank page's script would. */
@RunWith(RobolectricTestRunner::class)
class BankWebViewTest {
    @get:Rule(order = 0)
    val server = ServerRule(user = "dana@example.com")

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private lateinit var viewModel: AnalysisViewModel
    private lateinit var webView: WebView

    /** What Cal's browser sign-in button does; returns the page's bridge. */
    private fun openWebView(): WebViewBridge {
        rule.waitMovingClock(10_000) { rule.onAllNodes(hasText("Continue")).fetchSemanticsNodes().isNotEmpty() }
        viewModel = ViewModelProvider(rule.activity, AppViewModelFactory(rule.activity.application as CreditApp))[AnalysisViewModel::class.java]
        rule.runOnUiThread { viewModel.bankWebView.value = "visaCal" }
        rule.waitMovingClock(10_000) { findWebView(rule.activity.window.decorView)?.also { webView = it } != null }
        assertEquals(server.server.url + "/bank/visaCal/login", shadowOf(webView).lastLoadedUrl)
        return shadowOf(webView).getJavascriptInterface("creditAndroid") as WebViewBridge
    }

    private fun findWebView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }

    private fun waitForText(text: String) =
        rule.waitMovingClock(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun snapshotMarksTheProviderConnected() {
        val bridge = openWebView()
        bridge.onSnapshot("""{"cookies":"session=1"}""")
        waitForText("Connected: the bank session is attached.")
        rule.waitMovingClock(10_000) { viewModel.providersState.value.providers.any { it.id == "visaCal" && it.hasAttachedSession } }
        assertEquals("connected", viewModel.providersState.value.providers.first { it.id == "visaCal" }.health.status)
    }
}
