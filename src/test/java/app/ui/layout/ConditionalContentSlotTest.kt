package app.ui.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ConditionalContentSlotTest {
    @get:Rule
    val rule = createComposeRule()

    @Suppress("UNCHECKED_CAST")
    private fun text(value: String): (Any?, Any?) -> Any? {
        val body: @Composable () -> Unit = { Text(value) }
        return body as (Any?, Any?) -> Any?
    }

    @Test
    fun theLeadingIconShowsOnlyWhenAskedForAndGiven() {
        rule.setContent {
            Column {
                // An icon that is asked for and given is shown.
                ConditionalContentSlot(true, text("icon 1"), { Text("label 1") }, text("body 1"), null, 0L, 0L)(currentComposer, 0)
                // Without the flag the icon is hidden, but the label still shows.
                ConditionalContentSlot(false, text("icon 2"), { Text("label 2") }, text("body 2"), null, 0L, 0L)(currentComposer, 0)
            }
        }
        rule.onNodeWithText("icon 1").assertExists()
        rule.onNodeWithText("body 1").assertExists()
        rule.onNodeWithText("icon 2").assertDoesNotExist()
        rule.onNodeWithText("label 2").assertExists()
    }

    @Test
    fun componentLambdaShowsAClickableChip() {
        var clicks = 0
        val shape = object : androidx.compose.ui.graphics.A0_2 {
            // Size packs the width float bits into the high 32 bits and the height into the low 32
            // bits.
            override fun c(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
                RoundedCornerShape(8.dp).createOutline(Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), layoutDirection, density)
        }
        rule.setContent {
            MaterialTheme {
                ComponentContentLambda(
                    true, { clicks++ }, { Text("chip") }, Modifier, true, text("leading"), null, shape,
                    FilterChipDefaults.filterChipColors(), FilterChipDefaults.filterChipElevation(), null, null, 0, 0,
                )(currentComposer, 0)
            }
        }
        rule.onNodeWithText("leading").assertExists()
        // One click must call onClick exactly once.
        rule.onNodeWithText("chip").performClick()
        assertEquals(1, clicks)
    }
}
