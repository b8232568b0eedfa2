package app.credit.ui

/**
 * The index lookup still throws for an out-of-range index even though its result is discarded, and
 * null is always returned whatever the kind.
 */
internal class ListIndexAccessor(
  private val kind: Int,
  private val items: List<*>
) : (Any?) -> Any? {
  // Reads the item at the given index; no content type is assigned to it.
  override fun invoke(o: Any?): Any? {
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
