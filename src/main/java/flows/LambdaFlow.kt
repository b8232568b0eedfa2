package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A flow whose values are emitted by [block]. */
class LambdaFlow<T>(block: suspend (FlowCollector<T>) -> Unit) : Flow<T> by flow({ block(this) })
