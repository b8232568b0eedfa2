package app.ui.layout

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

/** A float value that updates move to a target. */
class ValueState(initial: Float) {
    var value by mutableFloatStateOf(initial)
}

/** The coroutine body that moves [state] to [target]. */
class ValueUpdateBlock(private val state: ValueState, private val target: Float, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Jumps straight to target with no animation in between. Writing the float state notifies
        // any snapshot readers of value.
        state.value = target
    }
}

/** Kind 1: runs [callback] once the update of [state] finished without failure. */
class CompletionLambda(private val state: ValueState, private val callback: () -> Any?, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Only a null cause runs callback. A cancelled or failed update skips it.
        if (cause == null) callback.invoke()
    }
}
