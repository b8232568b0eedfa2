package app.compose.lambdas

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import entries.Entry
import focus.FocusTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import saveable.DisposeCallback
import saveable.RegistryHolder
import saveable.StateHolder
import transitions.EnterSpecImpl
import transitions.ExitSpecImpl
import transitions.Scale
import transitions.TransitionData
import transitions.VisibilityPhase
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SwitchLambdaTest {
    @Test
    fun newTextIsReportedOnlyWhenItChanged() {
        val reported = mutableListOf<Any?>()
        val text = mutableStateOf<Any?>("ab")
        // Reports go to the first lambda, and the third argument holds the last seen text.
        val lambda = SwitchLambda({ v: Any? -> reported.add(v) }, mutableStateOf<Any?>(null), text, 0)
        // The text is unchanged from "ab", so nothing is reported. Only "abc" is reported.
        lambda.invoke(TextFieldValue("ab"))
        lambda.invoke(TextFieldValue("abc"))
        assertEquals(listOf("abc"), reported)
        assertEquals("abc", text.value)
    }

    @Test
    fun editCommandsMakeTheNewValue() {
        var value: Any? = null
        // The cursor is at 2, so committing "c" with position 1 appends it: "abc".
        SwitchLambda(TextFieldValue("ab", androidx.compose.ui.text.TextRange(2)), { v: Any? -> value = v }, Ref.ObjectRef()).invoke(listOf(CommitTextCommand("c", 1)))
        assertEquals("abc", (value as TextFieldValue).text)
    }

    @Test
    fun registryIsRegisteredOnceAndSavedWhenDisposed() {
        val holder = StateHolder(mapOf("k" to mapOf("x" to listOf(1))))
        val registryHolder = RegistryHolder("k", null)
        registryHolder.registry.registerProvider("v") { 7 }
        // Nothing is saved while the registry is live.
        val dispose = SwitchLambda(holder, "k", registryHolder, 6).invoke(null) as DisposeCallback
        assertTrue(holder.savedStates.isEmpty())
        // Registering the same key again before disposal fails.
        assertTrue(runCatching { SwitchLambda(holder, "k", registryHolder, 6).invoke(null) }.isFailure)
        // Disposal saves the provider values under "k", replacing the earlier entry, and drops the
        // registry.
        dispose.dispose()
        assertEquals(mapOf("v" to listOf(7)), holder.savedStates["k"])
        assertTrue(holder.registries.isEmpty())
    }

    @Test
    fun focusSearchSkipsTheStartAndStopsAtTheRoot() {
        val start = FocusTarget("start")
        val root = FocusTarget("root")
        // The predicate accepts everything, so only the start and root cases decide the results.
        val lambda = SwitchLambda(start, androidx.compose.ui.focus.b_2(root)) { true }
        // The start target is skipped, other targets are accepted, and reaching the root throws.
        assertFalse(lambda.invoke(start) as Boolean)
        assertTrue(lambda.invoke(FocusTarget("other")) as Boolean)
        assertTrue(runCatching { lambda.invoke(root) }.isFailure)
    }

    @Test
    fun transformOriginFollowsThePhase() {
        // The high 32 bits hold 0f and the low 32 bits hold 1f, which gives pivot (0, 1).
        val enter = EnterSpecImpl(TransitionData(Scale((0f.toRawBits().toLong() shl 32) or 1f.toRawBits().toLong())))
        val exit = ExitSpecImpl(TransitionData(null))
        val lambda = SwitchLambda(TransformOrigin(0.5f, 0f), enter, exit, 17)
        // PreEnter uses the enter pivot, Visible keeps the given origin, and PostExit falls back
        // to the enter pivot because the exit has none.
        assertEquals(TransformOrigin(0f, 1f), lambda.invoke(VisibilityPhase.PreEnter))
        assertEquals(TransformOrigin(0.5f, 0f), lambda.invoke(VisibilityPhase.Visible))
        assertEquals(TransformOrigin(0f, 1f), lambda.invoke(VisibilityPhase.PostExit))
    }

    @Test
    fun entryIsShownUntilDisposed() {
        val list = SnapshotStateList<Any?>()
        val completed = mutableListOf<Entry>()
        val entry = Entry("e")
        // The entry is added on creation. On dispose it is removed and handed to the owner.
        val dispose = SwitchLambda(list, entry, owners.EntryOwner { completed.add(it) }, 18).invoke(null) as DisposeCallback
        assertEquals(listOf(entry), list.toList())
        dispose.dispose()
        assertTrue(list.isEmpty())
        assertEquals(listOf(entry), completed)
    }
}
