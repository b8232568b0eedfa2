package app.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import work.shulman.credit.CreditApp
import work.shulman.credit.ServerRule

@RunWith(RobolectricTestRunner::class)
class LoadSessionActionTest {
    @get:Rule
    val server = ServerRule()

    private val app = ApplicationProvider.getApplicationContext<CreditApp>()

    /**
     * Building the view model starts the session and history loads. Idling the main looper lets
     * their posted results land before the states are read.
     */
    private fun checkedSession(): AnalysisViewModel {
        val viewModel = AnalysisViewModel(app)
        while (viewModel.sessionState.value.loading || viewModel.historyState.value.loading) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return viewModel
    }

    @Test
    fun signedInSessionLoadsTheReports() {
        server.server.sessions["token-2"] = "dana@example.com"
        // The token is stored before the view model exists so that its first session check sends
        // it.
        runBlocking { app.sessionStore.setSessionToken("token-2") }
        val viewModel = checkedSession()
        assertTrue(viewModel.sessionState.value.signedIn)
        assertEquals("dana@example.com", viewModel.sessionState.value.user)
        assertEquals(HistoryState(loading = false, reports = emptyList(), error = null), viewModel.historyState.value)
    }

    @Test
    fun unreachableServerCountsAsSignedOut() {
        // The server is stopped before the view model is built, so the very first check fails. The
        // test then expects the state to show signed out and to carry an error.
        server.server.stop()
        val session = checkedSession().sessionState.value
        assertFalse(session.signedIn)
        assertNotNull(session.error)
    }
}
