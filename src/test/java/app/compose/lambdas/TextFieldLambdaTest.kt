package app.compose.lambdas

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextStyle
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TextFieldLambdaTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun rendersTheText() {
        rule.setContent {
            // 0x1f0 sets bits 4-8, so the arguments from the first 1 through the trailing null
            // take their defaults.
            TextFieldLambda("Hello", Modifier, TextStyle.Default, null, 1, true, 1, 1, null, 0, 0x1f0)(currentComposer, 0)
        }
        rule.onNodeWithText("Hello").assertExists()
    }
}
