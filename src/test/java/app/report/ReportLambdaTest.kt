package app.report

import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import work.shulman.credit.data.AdvancedSavingsEstimate
import work.shulman.credit.data.CardSummary
import work.shulman.credit.data.MonthlyTotal
import work.shulman.credit.data.ProviderField
import work.shulman.credit.data.ReportAnalysis
import work.shulman.credit.data.ReportPayload

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ReportLambdaTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun case6BuildsTheReportSectionsIntoALazyColumn() {
        val payload = ReportPayload(
            transactionCount = 3,
            total = 120.0,
            monthly = listOf(MonthlyTotal("2024-03", 120.0)),
            analysis = ReportAnalysis(savingsEstimate = AdvancedSavingsEstimate(50.0, "fewer fees")),
            cards = listOf(CardSummary("1234", "Visa", 3)),
        )
        rule.setContent {
            MaterialTheme {
                // The large fixed height lets the lazy column compose every section for the text
                // lookups.
                LazyColumn(Modifier.requiredHeight(3000.dp)) { ReportLambda(payload, 6, null).invoke(this) }
            }
        }
        rule.onNodeWithText("Monthly trend").assertExists()
        rule.onNodeWithText("All charges collected").assertDoesNotExist()
        rule.onNodeWithText("Estimated monthly savings").assertExists()
        rule.onNodeWithText("Why: fewer fees").assertExists()
        rule.onNodeWithText("Your cards (1)").assertExists()
        // Card label and transaction count are joined with " · ".
        rule.onNodeWithText("Visa · 3 transactions").assertExists()
    }

    @Test
    fun case5PutsTheFieldValueIntoANewMap() {
        // A LinkedHashMap, so the order assertions below are meaningful.
        val state = mutableStateOf<Map<String, String>>(linkedMapOf("a" to "1", "b" to "2"))
        val old = state.value
        // A new map is written. The old one still holds "1".
        ReportLambda(ProviderField("a"), 5, state).invoke("9")
        // An existing key keeps its position.
        assertEquals(listOf("a" to "9", "b" to "2"), state.value.toList())
        assertNotSame(old, state.value)
        assertEquals("1", old["a"])
        // A new key is appended at the end.
        ReportLambda(ProviderField("c"), 5, state).invoke("3")
        assertEquals(listOf("a" to "9", "b" to "2", "c" to "3"), state.value.toList())
    }
}
