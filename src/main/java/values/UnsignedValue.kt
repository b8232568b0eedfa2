package values

import kotlinx.coroutines.flow.StateFlow

/** The subscriber count a sharing strategy reads. */
typealias UnsignedValue = StateFlow<Int>
