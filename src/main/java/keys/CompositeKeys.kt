package keys

import androidx.compose.runtime.Composer

/** Stores a layout node's compound key hash: remembered, then applied to the node through [block]. */
object CompositeKeys {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun update(hash: Int, composer: Composer, value: Int, block: Any) {
        composer.updateRememberedValue(hash)
        // apply records the block for the current node; it runs when changes are applied.
        composer.apply(value, block as Any?.(Int) -> Unit)
    }
}
