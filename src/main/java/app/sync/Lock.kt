package app.sync

import app.report.ReportLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * A non-reentrant coroutine lock. [lock] suspends while another owner holds it; [unlock] hands it
 * to the longest-waiting [LockWaiter], or frees it when none waits.
 */
class Lock {
    private val waiters = ArrayDeque<LockWaiter>()
    private var locked = false
    private var holder: Any? = null

    val isLocked: Boolean get() = synchronized(this) { locked }

    fun tryLock(owner: Any? = null): Boolean = synchronized(this) {
        if (locked) false else {
            locked = true
            holder = owner
            true
        }
    }

    suspend fun lock(owner: Any? = null) {
        // Fast path: an uncontended lock returns without suspending.
        if (tryLock(owner)) return
        suspendCancellableCoroutine { continuation ->
            val waiter = LockWaiter(owner, continuation)
            // The state is checked again under the monitor, since the lock may have been freed
            // between tryLock and here.
            val acquired = synchronized(this) {
                if (!locked) {
                    locked = true
                    holder = owner
                    true
                } else {
                    waiters.addLast(waiter)
                    false
                }
            }
            // The resume happens after the synchronized block, so the continuation never runs
            // while the monitor is held.
            if (acquired) continuation.resume(Unit)
            else continuation.invokeOnCancellation { synchronized(this) { waiters.remove(waiter) } }
        }
    }

    fun unlock(owner: Any? = null) {
        val next = synchronized(this) {
            check(locked) { "This lock is not locked" }
            // A null owner skips the holder check. Any other owner must be the very object
            // recorded as holder.
            check(owner == null || holder === owner) { "This lock is held by $holder, but $owner tried to unlock it" }
            val waiter = waiters.removeFirstOrNull()
            if (waiter == null) {
                locked = false
                holder = null
            } else {
                // With a waiter present, locked stays true and the lock passes straight to it, so
                // no tryLock can take it in between.
                holder = waiter.owner
            }
            waiter
        } ?: return
        // A waiter cancelled after it was handed the lock gives it back in its owner's name.
        next.continuation.resume(Unit) { ReportLambda(this, 1, next).invoke(it) }
    }
}

/** A coroutine suspended in [Lock.lock] for [owner]. */
class LockWaiter(val owner: Any?, val continuation: kotlinx.coroutines.CancellableContinuation<Unit>)
