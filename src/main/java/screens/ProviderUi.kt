package screens

/** Helpers the report's Java lambdas call. */
object ProviderUi {
    /** Orders two values either of which may be null; null comes first. */
    @JvmStatic
    fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}
