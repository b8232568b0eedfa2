/*
 * Abstract continuation interceptor stored in a coroutine context under ContinuationInterceptor.
 * Subclasses run blocks through dispatch. Lookups by a ContextKey whose root is that key go
 * through the key's block, and limitedParallelism wraps this dispatcher in a LimitedDispatcher.
 */
package app.nav

import app.dispatch.LimitedDispatcher
import app.dispatch.checkParallelism
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

abstract class Dispatcher: AbstractCoroutineContextElement(
    ContinuationInterceptor
), ContinuationInterceptor {
    companion object {
        @JvmField
        val Key = ContextKey(ContinuationInterceptor, SwitchFunction(0))
    }

    abstract fun dispatch(
        context: CoroutineContext,
        block: Runnable
    )

    /**
     * Returns false only for Unconfined; every other dispatcher reports that dispatch is needed.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean {
        var i = true
        if (this is Unconfined) i = false

        return i
    }

    open fun limitedParallelism(
        parallelism: Int,
        name: String?
    ): Dispatcher {
        checkParallelism(parallelism)

        return LimitedDispatcher(this, parallelism, name)
    }

    final override fun <E : Element> get(key: Key<E>): E? {
        val element = when {
            key is ContextKey -> {
                // A ContextKey matches by identity or through its root. For Dispatcher.Key the
                // root is ContinuationInterceptor, so the block runs on this and returns this, or
                // null if its cast fails.
                if (this.key === key || key.topKey === this.key) {
                    key.block.invoke(this) as Element?
                } else {
                    null
                }
            }
            ContinuationInterceptor == key -> this
            else -> null
        }

        @Suppress("UNCHECKED_CAST")
        return element as E?
    }

    final override fun minusKey(key: Key<*>): CoroutineContext {
        return when {
            key is ContextKey -> {
                // Removal needs both a matching key and a non-null block result, so a key whose
                // block rejects this element leaves the context unchanged.
                if ((this.key === key || key.topKey === this.key) && key.block.invoke(this) as Element? != null) {
                    EmptyCoroutineContext
                } else {
                    this
                }
            }
            ContinuationInterceptor == key -> EmptyCoroutineContext
            else -> this
        }
    }

    override fun toString(): String {
        return "${javaClass.simpleName}@${objectAddress(this)}"
    }
}
