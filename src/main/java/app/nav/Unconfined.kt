package app.nav

import app.dispatch.DispatchedContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Dispatcher that is never asked to dispatch: a task runs at once in the calling thread. */
object Unconfined : Dispatcher() {
    /**
     * The block runs inside this call, on the caller's thread and stack.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()

    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    override fun toString() = "Dispatchers.Unconfined"
}
