package app.credit.ui

/** A lazy list's content type for the item at an index: none, for every list (kind) the app draws. */
class ContentTypeLambda(private val kind: Int, private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}
