// Maps R8-renamed names onto the real library (androidx.compose.foundation.lazy.layout).
@file:JvmName("R8LazyLayoutLib")
package androidx.compose.foundation.lazy.layout

/**
 * Plain stand-in for the internal LazyLayoutItemAnimator, used only by the copied
 * app.lazy.DisappearingItemsNode: [h] the animations of items that are disappearing, [c] drops them.
 */
class a_2 {
    @JvmField
    val h = ArrayList<Any?>()

    fun c() {
        h.clear()
    }
}
