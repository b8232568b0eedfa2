package app.compose.lambdas

import androidx.compose.runtime.internal.composableLambdaInstance as composableLambda

/**
 * composableLambdaInstance for lazy-item content: the real composable lambda (its own restart
 * scope) around [block], both seen as three-argument functions.
 */
fun composableItemLambda(key: Int, tracked: Boolean, block: Any): (Any?, Any?, Any?) -> Any? =
    ItemContentLambda(composableLambda(key, tracked, ItemContentLambda(block)))
