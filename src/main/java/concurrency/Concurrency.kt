package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias TaskScope = CoroutineScope
typealias Task = Job

/** Thrown when no branch of an exhaustive choice matched. */
class NoBranchMatchedException : RuntimeException()

/**
 * The bits of default: 1 keeps the context default, 2 keeps the start default. With default 3,
 * both passed values are ignored; a null value counts as unset too.
 */
object Launchers {
    /** launch in [scope]; a set bit 0/1 of [default] keeps the context/start default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, default: Int): Job =
        scope.launch(
            if (default and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (default and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )
}
