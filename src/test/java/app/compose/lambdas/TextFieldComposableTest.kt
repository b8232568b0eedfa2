package app.compose.lambdas

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TextFieldComposableTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun editsTheStringValue() {
        // onValueChange writes the String back, so the assertion sees the edited text.
        var text by mutableStateOf("ab")
        // 0xf800 sets exactly bits 11-15, so the four nulls and the three-argument lambda in those
        // slots are replaced by defaults.
        rule.setContent {
            // Default bits 11-15: visual transformation, onTextLayout, interaction source, cursor brush, decoration box.
            TextFieldComposable(text, { text = it as String }, Modifier, true, true, TextStyle.Default,
                KeyboardOptionSet.DEFAULT, KeyboardActionSet.DEFAULT, false, 1, 1, null, null, null, null,
                { _, _, _ -> }, 0, 0xf800)(currentComposer, 0)
        }
        rule.onNodeWithText("ab").performTextInput("c")
        // The cursor of a new String field sits at 0.
        assertEquals("cab", text)
    }
}
