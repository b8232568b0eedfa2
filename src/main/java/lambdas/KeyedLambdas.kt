package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** rememberComposableLambda in compiled form: a tracked composable lambda kept under [key]. */
object KeyedLambdas {
    /**
     * The key must be the same at this call site on every composition, or the lambda is not found
     * again.
     */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = R.g_2.b(key, block, composer)
}

/** composableLambdaInstance(key, tracked, block) as a lazy list's item content (scope, index). */
fun KeyedLambda(key: Int, block: Any, tracked: Boolean): @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit {
    val lambda = androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
    // Called with the current composer and changed 0, so the wrapped lambda compares its own
    // arguments.
    return { index -> lambda(this, index, androidx.compose.runtime.currentComposer, 0) }
}
