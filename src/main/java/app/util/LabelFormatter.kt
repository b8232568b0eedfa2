package app.util

/** A value's label: kind 11 a review filter's ("all", "uncategorized"), capitalized. */
class LabelFormatter(private val kind: Int) : (Any?) -> Any? {
    /**
     * Only the first character changes, so "uncategorized" becomes "Uncategorized". A non-String
     * value throws.
     */
    override fun invoke(value: Any?): Any? = (value as String).replaceFirstChar { it.uppercase() }
}
