package app.dispatch

import app.nav.Dispatcher
import kotlin.coroutines.Continuation

/** Resumes [continuation] through [dispatcher] when it asks for a dispatch, else in place. */
class DispatchedContinuation<T>(
    private val dispatcher: Dispatcher,
    private val continuation: Continuation<T>
) : Continuation<T> {
    override val context get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        // Without a dispatch, the continuation resumes on the calling thread, inside the caller's
        // stack.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { continuation.resumeWith(result) })
        } else {
            continuation.resumeWith(result)
        }
    }
}
