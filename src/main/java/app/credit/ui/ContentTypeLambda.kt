package app.credit.ui

/**
 * A lazy list's content type for the item at an index: none, for every list (kind) the app draws.
 * The index lookup still throws for an out-of-range index even though its result is discarded, and
 * null is always returned whatever the kind.
 */
internal class ContentTypeLambda(
  private val kind: Int,
  private val items: List<*>
) : (Any?) -> Any? {
  // Reads the item at the given index; no content type is assigned to it.
  override fun invoke(o: Any?): Any? {
    // Both branches do the same thing, so kind changes nothing. A non-Number index fails the cast
    // with ClassCastException.
    when (kind) {
      0, 1, 2, 3, 4, 5, 6, 7, 8 -> {
        items.get((o as Number).toInt())
        return null
      }
      else -> {
        items.get((o as Number).toInt())
        return null
      }
    }
  }
}
