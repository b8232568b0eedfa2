package app.ui.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertLeftPositionInRootIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class LayoutBlockLambdaTest {
    @get:Rule
    val rule = createComposeRule()

    @Suppress("UNCHECKED_CAST")
    private fun content(text: String, onStyle: (TextAlign?) -> Unit = {}): (Any?, Any?) -> Any? {
        // Reads the text style inside the content to see what the variant provides.
        val body: @Composable () -> Unit = { onStyle(LocalTextStyle.current.textAlign); Text(text) }
        return body as (Any?, Any?) -> Any?
    }

    @Test
    fun variantsLayOutTheContent() {
        var align: TextAlign? = null
        rule.setContent {
            MaterialTheme {
                Column {
                    LayoutBlockLambda(content("padded"), 2)(currentComposer, 0)
                    LayoutBlockLambda(content("styled") { align = it }, 5)(currentComposer, 0)
                }
            }
        }
        // Variant 2 pads 16.dp from the left. Variant 5 adds no padding but centers text.
        rule.onNodeWithText("padded").assertLeftPositionInRootIsEqualTo(16.dp)
        rule.onNodeWithText("styled").assertLeftPositionInRootIsEqualTo(0.dp)
        assertEquals(TextAlign.Center, align)
    }
}
