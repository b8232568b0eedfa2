/*
 * Key that pairs a cast function with a root key; a base key that is itself a ContextKey
 * contributes its root, so chains collapse to one root.
 */
package app.nav

import kotlin.coroutines.CoroutineContext

class ContextKey(
    baseKey: CoroutineContext.Key<*>,
    block: (Any?) -> Any?
) : CoroutineContext.Key<Dispatcher> {
    val block: (Any?) -> Any?
    val topKey: CoroutineContext.Key<*>

    init {
        this.block = block

        topKey = if (baseKey is ContextKey) baseKey.topKey else baseKey
    }
}
