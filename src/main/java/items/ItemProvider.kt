package items

import androidx.compose.runtime.Composable

/**
 * The items of a lazy layout: [keyIndexMap] their keys in index order, [keyAt] the content type
 * of the item at an index, [Item] its content.
 */
interface ItemProvider {
    /**
     * A list, so a key's index is its position and is found with indexOf.
     */
    val keyIndexMap: List<Any?>

    fun keyAt(index: Int): Any?

    @Composable
    fun Item(index: Int, key: Any?)
}
