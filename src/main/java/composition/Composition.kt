package composition

/** A composable slot. */
typealias ComposableContent = @androidx.compose.runtime.Composable () -> Unit

/** A composable lambda made from (key, block, tracked): the runtime's ComposableLambdaImpl, through R.a_2. */
typealias ComposableLambda = R.a_2
