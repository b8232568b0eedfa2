// Maps R8-renamed names of androidx.compose.animation(-core) (R8-repackaged as `s`) onto the real library:
// infinite transitions and specs in compiled form (`d_2`), rememberTransition (`G0_2`); `i0_2` is a plain
// stand-in holding a real SeekableTransitionState for the copied NavHost.
// Maps R8-renamed names onto the real library: `s.i` is R8's enum-unboxing helper. An unboxed enum
// value is its ordinal + 1, and b() gives the ordinal back.
@file:JvmName("R8Animation")
@file:Suppress("ClassName", "UNCHECKED_CAST")

package s

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object d_2 {
    /** rememberInfiniteTransition(label) */
    @JvmStatic
    fun k(label: String, composer: Composer, changed: Int): InfiniteTransition {
        val block: @Composable () -> InfiniteTransition = { rememberInfiniteTransition(label) }
        return (block as (Composer, Int) -> InfiniteTransition)(composer, 0)
    }

    /** InfiniteTransition.animateFloat(initial, target, spec, label) */
    @JvmStatic
    fun d(transition: InfiniteTransition, initial: Float, target: Float, spec: Any, label: String, composer: Composer,
          changed: Int, mask: Int): State<Float> {
        val block: @Composable () -> State<Float> = {
            transition.animateFloat(initial, target, spec as androidx.compose.animation.core.InfiniteRepeatableSpec<Float>, label)
        }
        return (block as (Composer, Int) -> State<Float>)(composer, 0)
    }

    /** tween(durationMillis, delayMillis, easing); mask bits 1 and 2 keep the default delay and easing. */
    @JvmStatic
    fun m(durationMillis: Int, delayMillis: Int, easing: Any?, mask: Int): DurationBasedAnimationSpec<Float> =
        if (mask and 4 != 0) tween(durationMillis, if (mask and 2 != 0) 0 else delayMillis)
        else tween(durationMillis, if (mask and 2 != 0) 0 else delayMillis, easing as androidx.compose.animation.core.Easing)

    /** infiniteRepeatable(animation, repeatMode); the mode is R8-unboxed as ordinal + 1. */
    @JvmStatic
    fun j(animation: DurationBasedAnimationSpec<Float>, repeatMode: Int, mask: Int): AnimationSpec<Float> =
        infiniteRepeatable(animation, RepeatMode.entries[repeatMode - 1])
}

/** Plain stand-in for the NavHost's SeekableTransitionState holder; `real` is the library state, `s_3` its stability bits. */
class i0_2(initial: Any?) {
    val real = SeekableTransitionState(initial)

    companion object {
        const val s_3 = 0
    }
}

object G0_2 {
    /** rememberTransition(state, label) */
    @JvmStatic
    fun c(state: i0_2, label: String, composer: Composer, changed: Int): Transition<Any?> {
        val block: @Composable () -> Transition<Any?> = { rememberTransition(state.real, label) }
        return (block as (Composer, Int) -> Transition<Any?>)(composer, 0)
    }
}

/** `transition.a.b()` and `transition.d.value`: the current and target states. */
val <S> Transition<S>.a: Transition<S> get() = this
fun <S> Transition<S>.b(): S = currentState
class TargetState<S>(val value: S)
val <S> Transition<S>.d: TargetState<S> get() = TargetState(targetState)

object i {
    @JvmStatic
    fun b(value: Int): Int {
        require(value != 0) { "null enum value" }
        return value - 1
    }
}
