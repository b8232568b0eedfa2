package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Composable content that can also be called in compiled form: (composer, changed) as a slot, or
 * (scope, composer, changed) as a lazy list item. An implementation overrides either the
 * composable [invoke] or invoke(composer, changed); each default calls the other.
 */
@Suppress("UNCHECKED_CAST")
interface ComposeContentFunction : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    @Composable
    operator fun invoke() {
        invoke(currentComposer, 0)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val content: @Composable () -> Unit = { this@ComposeContentFunction.invoke() }
        (content as (Composer, Int) -> Unit)(p1 as Composer, 1)
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p2, p3)
}

/** Composable lazy-item content that can also be called in compiled form: (scope, composer, changed). */
@Suppress("UNCHECKED_CAST")
interface ItemContentFunction<S> : (Any?, Any?, Any?) -> Any? {
    @Composable
    operator fun invoke(scope: S)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val content: @Composable () -> Unit = { this@ItemContentFunction.invoke(p1 as S) }
        (content as (Composer, Int) -> Unit)(p2 as Composer, 1)
        return Unit
    }
}
