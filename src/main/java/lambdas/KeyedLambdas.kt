package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** rememberComposableLambda in compiled form: a tracked composable lambda kept under [key]. */
object KeyedLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = R.g_2.b(key, block, composer)
}
