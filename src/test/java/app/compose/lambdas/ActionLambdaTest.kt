package app.compose.lambdas

import android.view.KeyEvent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import geometry.Bounds
import geometry.PackedOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import material.Entry
import material.EntryRegistry
import material.SheetState
import material.SheetValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ActionLambdaTest {
    @Test
    fun valueIsWrittenOnlyWhenTextOrSelectionDiffers() {
        // The new value has the same text and selection as the old one, so the state must keep the
        // old instance.
        val old = TextFieldValue("ab", TextRange(1))
        val state = mutableStateOf<Any?>(old)
        ActionLambda(TextFieldValue("ab", TextRange(1)), 0, state).invoke()
        assertSame(old, state.value)
        // Only the selection differs here, and that is enough to write the new value.
        val moved = TextFieldValue("ab", TextRange(2))
        ActionLambda(moved, 0, state).invoke()
        assertSame(moved, state.value)
    }

    @Test
    fun imeActionRunsTheKeyboardActionAndPartialExpandIsConfirmed() {
        var action: Any? = null
        val layout = TextLayoutState(null) { action = it }
        // The action runs the keyboard action with the ime action and reports true.
        assertEquals(true, ActionLambda(layout, 1, ImeOptions(imeAction = ImeAction.Search)).invoke())
        assertEquals(ImeAction.Search, action)

        // The confirm lambda accepts only PartiallyExpanded, so the move must succeed.
        val sheet = SheetState({ it == SheetValue.PartiallyExpanded })
        assertEquals(true, ActionLambda(sheet, 2, CoroutineScope(Dispatchers.Unconfined)).invoke())
        assertEquals(SheetValue.PartiallyExpanded, sheet.currentValue)
    }

    @Test
    fun removingAnEntryKeepsTheOthersInOrder() {
        // Counts the scope callbacks, and all removals together must trigger only one.
        var invalidated = 0
        val entries = mutableListOf<Any?>(Entry("x"), Entry("y"), Entry("x"), Entry("z"))
        val registry = EntryRegistry("y", entries, EntryRegistry.Scope { _, _ -> invalidated++ })
        // Both "x" entries go, and "y" and "z" keep their order.
        ActionLambda("x", 3, registry).invoke()
        assertEquals(listOf("y", "z"), entries.map { (it as Entry).key })
        assertEquals(1, invalidated)
        // "y" is the key the registry was built with, so removing it leaves the list unchanged.
        ActionLambda("y", 3, registry).invoke()
        assertEquals(2, entries.size)
    }

    @Test
    fun storeFileBoundsKeyDispatchAndMagnifier() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Variant 16 resolves the preferences file under filesDir/datastore.
        assertEquals(File(context.filesDir, "datastore/credit_session.preferences_pb"), ActionLambda(context, 16, null).invoke())

        val existing = Bounds(1f, 2f, 3f, 4f)
        // Existing bounds are returned as the same instance.
        assertSame(existing, ActionLambda(existing, 19, null).invoke())
        val tail = androidx.compose.ui.q_2()
        // Packs 30 into the high 32 bits and 20 into the low 32 bits. The expected bounds below
        // are 30 by 20.
        val coordinator = androidx.compose.ui.node.h0_2(null, tail).apply { i_2 = (30L shl 32) or 20L }
        // Null until tail.s is set.
        assertNull(ActionLambda(null, 19, coordinator).invoke())
        tail.s = true
        assertEquals(Bounds(0f, 0f, 30f, 20f), ActionLambda(null, 19, coordinator).invoke())

        val view = androidx.compose.ui.platform.D_2(context)
        // An unhandled key press reports false.
        assertEquals(false, ActionLambda(view, 12, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)).invoke())

        val manager = androidx.compose.foundation.text.selection.U_2(null, null, TextFieldValue("ab"), object : androidx.compose.ui.text.input.y_2 {
            override fun e(offset: Int) = offset
            override fun i(offset: Int) = offset
        })
        assertEquals(PackedOffset(PackedOffset.unspecified), ActionLambda(manager, 7, mutableStateOf(units.PixelSize(0L))).invoke())
    }
}
