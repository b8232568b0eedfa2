package app.report

import android.os.Handler
import android.os.Looper
import app.dispatch.DispatchedContinuation
import app.nav.Dispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Dispatcher that posts its tasks to [handler]; no dispatch is needed on the handler's thread. */
class HandlerDispatcher(val handler: Handler) : Dispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // post returns false when the looper is quitting. The task would then be lost, so an
        // IllegalStateException is thrown instead.
        check(handler.post(block)) { "The task was rejected: ${handler.looper} is quitting" }
    }

    /**
     * On the handler's own thread, a continuation resumes in place instead of being posted.
     */
    override fun isDispatchNeeded(context: CoroutineContext) = Looper.myLooper() != handler.looper

    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)
}
