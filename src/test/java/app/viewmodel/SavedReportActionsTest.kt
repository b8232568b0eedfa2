package app.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import work.shulman.credit.CreditApp
import work.shulman.credit.ServerRule
import work.shulman.credit.data.ProviderSelection
import work.shulman.credit.data.ReportJobResult
import work.shulman.credit.data.ReportPayload
import work.shulman.credit.data.StartReportRequest

@RunWith(RobolectricTestRunner::class)
class SavedReportActionsTest {
    @get:Rule
    val server = ServerRule(user = "dana@example.com")

    /**
     * Lazy, so the view model is built inside the test after ServerRule has started. A plain
     * initializer would run when the class is constructed, before the rule.
     */
    private val viewModel by lazy { AnalysisViewModel(ApplicationProvider.getApplicationContext<CreditApp>()) }

    /**
     * Polls for up to 10 s of wall time, idling the main looper every 20 ms. On timeout it returns
     * quietly, and the assertions that follow report the failure.
     */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aReportThatIsGoneFailsToOpenAndClearsTheLastOne() {
        var opened = false
        viewModel.openSavedReport("gone") { opened = true }
        // An unknown id sets the error and never calls the open callback.
        settle { viewModel.generateState.value.error != null }
        assertFalse(opened)
        assertNull(viewModel.generateState.value.report)
        assertEquals(true, viewModel.generateState.value.error?.startsWith("Could not open report: "))
    }

    @Test
    fun deletingTheOpenReportClosesItAndRefreshesTheList() {
        val request = StartReportRequest(listOf(ProviderSelection("isracard", "attached2fa")), "2026-09-01", "2026-11-30")
        // The report is stored on the server for this user, then opened as a saved one.
        server.server.saved.keep("dana@example.com", "r1", request, ReportJobResult(ReportPayload(transactionCount = 2)))
        viewModel.openSavedReport("r1") {}
        // The opened report and the history list load separately, so both are awaited.
        settle { viewModel.openReportId.value == "r1" && viewModel.historyState.value.reports.isNotEmpty() }
        assertEquals(2, viewModel.generateState.value.report?.transactionCount)
        viewModel.deleteSavedReport("r1")
        // Deleting the open report must clear the open id as well as empty the list.
        settle { viewModel.openReportId.value == null && viewModel.historyState.value.reports.isEmpty() }
        assertNull(viewModel.openReportId.value)
        assertEquals(emptyList<Any>(), viewModel.historyState.value.reports)
    }
}
