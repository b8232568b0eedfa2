package ranges

/** A range of indices from [start] to [end], end excluded. */
data class IndexRange(val start: Int, val end: Int)
