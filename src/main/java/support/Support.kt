package support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** Thrown when no branch of an exhaustive choice matched. */
class UnmatchedBranchException : RuntimeException()

/**
 * Every argument passes unchanged to concurrency.Launchers.launch. context and start are ignored
 * wherever their default bit is set.
 */
object CoroutineLauncher {
    /** launch in [scope]; a set bit 0/1 of [default] keeps the context/start default. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, default: Int): Job =
        concurrency.Launchers.launch(scope, context, start, block, default)
}
