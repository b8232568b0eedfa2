/*
 * Packs twelve one-argument functions into one class, with kind selecting the branch. The branches
 * are four no-op callbacks, a one-second on/off keyframe spec, six builders of
 * DeleteSurroundingTextCommand for different deletion extents, and a builder of ScrollDelta from a
 * two-element list. The companion holds one shared instance per kind, and an instance carries no
 * state beyond its kind.
 */
package app.compose.lambdas

import animation.KeyframesConfig
import animation.addKeyframe
import androidx.compose.ui.text.g
import functions.ComposeValueFunction
import kotlin.jvm.internal.Lambda

/**
 * kind selects the branch of invoke, and any kind above 10 builds a ScrollDelta.
 */
class SelectionMapperLambda(arity: Int, @JvmField val kind: Int) :
    Lambda<Any?>(arity), ComposeValueFunction {

    companion object {
        @JvmField val ignoreTextLayout = SelectionMapperLambda(1, 0)
        @JvmField val ignorePlacement = SelectionMapperLambda(1, 1)
        @JvmField val ignoreExtraPlacement = SelectionMapperLambda(1, 2)
        @JvmField val ignoreValueChange = SelectionMapperLambda(1, 3)
        @JvmField val cursorBlink = SelectionMapperLambda(1, 4)
        @JvmField val deletePreviousChar = SelectionMapperLambda(1, 5)
        @JvmField val deleteNextChar = SelectionMapperLambda(1, 6)
        @JvmField val deleteToFirst = SelectionMapperLambda(1, 7)
        @JvmField val deleteToLast = SelectionMapperLambda(1, 8)
        @JvmField val deletePreviousWord = SelectionMapperLambda(1, 9)
        @JvmField val deleteNextWord = SelectionMapperLambda(1, 10)
        @JvmField val restoreScrollDelta = SelectionMapperLambda(1, 11)
    }

    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Kinds 0 to 3 only cast their input, so they throw on a wrong type and otherwise do
            // nothing.
            0 -> { input as androidx.compose.ui.text.TextLayoutResult; return Unit }
            1 -> { input as androidx.compose.ui.layout.Placeable.PlacementScope; return Unit }
            2 -> { input as androidx.compose.ui.layout.Placeable.PlacementScope; return Unit }
            3 -> { input as androidx.compose.ui.text.input.TextFieldValue; return Unit }
            // Within a 1000 ms cycle, the value is 1 from 0 to 499 ms and 0 from 500 to 999 ms.
            4 -> {
                input as KeyframesConfig
                input.durationMillis = 1000
                input.addKeyframe(1f, 0)
                input.addKeyframe(1f, 499)
                input.addKeyframe(0f, 500)
                input.addKeyframe(0f, 999)
                return Unit
            }
            5 -> {
                val state = input as androidx.compose.foundation.text.selection.Q_2
                // Deletes backward from f to the preceding break: f = 7 with a break at 5 deletes
                // 2 characters before and none after.
                val cursor = state.f.toInt() - TextIndexUtils.precedingBreak(
                    state.f.toInt(),
                    state.g.g
                )
                return androidx.compose.ui.text.input.DeleteSurroundingTextCommand(cursor, 0)
            }
            6 -> {
                val state = input as androidx.compose.foundation.text.selection.Q_2
                val text: String = state.g.g
                val lastBreak = TextIndexUtils.followingBreak(state.f.toInt(), text)
                // A following break of -1 yields null instead of a command; otherwise the distance
                // from f goes in the after slot.
                return if (lastBreak == -1) null else androidx.compose.ui.text.input.DeleteSurroundingTextCommand(
                    0,
                    lastBreak - state.f.toInt()
                )
            }
            7 -> {
                val state = input as androidx.compose.foundation.text.selection.Q_2
                val first = state.d()
                // Kinds 7 to 10 share one shape: a null lookup gives null. Otherwise the distance
                // between f and the found index goes in the before slot for kinds 7 and 9 and in
                // the after slot for kinds 8 and 10.
                return if (first == null) null else androidx.compose.ui.text.input.DeleteSurroundingTextCommand(
                    state.f.toInt() - first.toInt(),
                    0
                )
            }
            8 -> {
                val state = input as androidx.compose.foundation.text.selection.Q_2
                val last = state.c()
                return if (last == null) null else androidx.compose.ui.text.input.DeleteSurroundingTextCommand(
                    0,
                    last.toInt() - state.f.toInt()
                )
            }
            9 -> {
                val state = input as androidx.compose.foundation.text.selection.Q_2
                val prevWord = state.b()
                return if (prevWord == null) null else androidx.compose.ui.text.input.DeleteSurroundingTextCommand(
                    state.f.toInt() - prevWord.toInt(),
                    0
                )
            }
            10 -> {
                val state = input as androidx.compose.foundation.text.selection.Q_2
                val nextWord = state.a()
                return if (nextWord == null) null else androidx.compose.ui.text.input.DeleteSurroundingTextCommand(
                    0,
                    nextWord.toInt() - state.f.toInt()
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = input as List<Any?>
                // Element 1 selects Vertical when true and Horizontal otherwise, and element 0 is
                // the amount. For example, [3.5f, true] gives a vertical delta of 3.5.
                return ScrollDelta(
                    if (list[1] as Boolean) androidx.compose.foundation.gestures.Orientation.Vertical
                    else androidx.compose.foundation.gestures.Orientation.Horizontal,
                    list[0] as Float
                )
            }
        }
    }
}
