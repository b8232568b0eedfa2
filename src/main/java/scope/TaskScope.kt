package scope

/**
 * The same alias as concurrency.TaskScope; both name CoroutineScope.
 */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
