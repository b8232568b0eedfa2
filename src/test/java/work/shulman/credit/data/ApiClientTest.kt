package work.shulman.credit.data

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import work.shulman.credit.CreditApp
import work.shulman.credit.ServerRule

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    @get:Rule
    val server = ServerRule()

    private val app = ApplicationProvider.getApplicationContext<CreditApp>()

    @Test
    fun sessionFollowsTheStoredToken() = runBlocking {
        // No token is stored at this point, so the first session reads as signed out.
        assertFalse(app.apiClient.session().authenticated)
        server.server.sessions["token-1"] = "dana@example.com"
        app.sessionStore.setSessionToken("token-1")
        val session = app.apiClient.session()
        assertTrue(session.authenticated)
        assertEquals("dana@example.com", session.user?.email)
    }

    @Test
    fun errorStatusThrowsApiException() = runBlocking {
        // No token is stored here, so the call is expected to fail with 401; if it succeeds,
        // casting the null result throws and the test fails.
        val error = runCatching { app.apiClient.listSavedReports() }.exceptionOrNull() as ApiException
        assertEquals(401, error.status)
        assertEquals("Not signed in", error.message)
    }
}
