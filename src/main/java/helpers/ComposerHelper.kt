package helpers

import androidx.compose.runtime.Composer

/** Shared steps of hand-emitted layout nodes. */
object ComposerHelper {
    /** Remembers [hash] and applies [value] to the current node through [block]. */
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: (Any?, Int) -> Unit) {
        // The hash is stored in the slot table before the node change is queued.
        composer.updateRememberedValue(hash)
        // apply queues the block for the current node; it runs when changes are applied, not now.
        composer.apply(value, block)
    }

    /** Checks that a disappearing item has its animation to draw. */
    @JvmStatic
    fun handle(item: Any?) {
        // A null item throws IllegalStateException; any other item passes.
        checkNotNull(item) { "A disappearing item has no animation." }
    }
}
