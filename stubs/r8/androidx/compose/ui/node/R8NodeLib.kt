// Maps R8-renamed names onto the real library (androidx.compose.ui.node).
@file:JvmName("R8NodeLib")
package androidx.compose.ui.node

/**
 * Plain stand-in for the internal LayoutNode, used only by the copied z-order comparator
 * (app.util.sort.ElementComparator order 3): [D] is its layout delegate, whose measure pass
 * delegate [G_2.Delegate.r] holds the zIndex [G_2.MeasurePass.E], and [u] is the place order.
 */
class G_2(zIndex: Float, private val placeOrder: Int) {
    @JvmField
    val D = Delegate(MeasurePass(zIndex))

    fun u(): Int = placeOrder

    class Delegate(@JvmField val r: MeasurePass)

    class MeasurePass(@JvmField val E: Float)
}
