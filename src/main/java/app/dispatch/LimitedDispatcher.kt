package app.dispatch

import app.nav.Dispatcher
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs its tasks on [dispatcher] with at most [parallelism] of them at the same time; the tasks
 * over the limit wait in a queue.
 */
class LimitedDispatcher(
    private val dispatcher: Dispatcher,
    private val parallelism: Int,
    private val name: String?
) : Dispatcher() {
    private val queue = ConcurrentLinkedQueue<Runnable>()
    private val running = AtomicInteger()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // The task is queued before a worker is sought. If no slot is free, a worker that is
        // already draining still picks it up.
        queue.add(block)
        if (tryAllocateWorker()) dispatcher.dispatch(this, Runnable { work() })
    }

    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    override fun toString() = name ?: "$dispatcher.limitedParallelism($parallelism)"

    private fun tryAllocateWorker(): Boolean {
        while (true) {
            val count = running.get()
            if (count >= parallelism) return false
            // The CAS loop never lets the count exceed [parallelism]. A lost race rereads the
            // count and tries again.
            if (running.compareAndSet(count, count + 1)) return true
        }
    }

    private fun work() {
        while (true) {
            val task = queue.poll()
            if (task != null) {
                task.run()
                continue
            }
            // The slot is released before the recheck below. Otherwise a task queued in between
            // could be left with no worker.
            running.decrementAndGet()
            // A task queued after the poll above gets a worker here if no other one took it.
            if (queue.isEmpty() || !tryAllocateWorker()) return
        }
    }
}

/**
 * Zero or a negative level throws IllegalArgumentException.
 */
fun checkParallelism(parallelism: Int) {
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}
