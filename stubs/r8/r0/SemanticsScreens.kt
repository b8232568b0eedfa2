// Maps R8-renamed names of androidx.compose.ui.semantics (R8-repackaged as `r0`) onto the real library;
// `m_2` (SemanticsConfiguration, `g` its entries) and `r_2` (SemanticsNode) are plain stand-ins for the
// internals the copied scroll-capture walk reads.
@file:JvmName("SemanticsScreens")
@file:Suppress("ClassName", "UNCHECKED_CAST")

package r0

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** ScrollAxisRange.maxValue */
val ScrollAxisRange.b: () -> Float get() = maxValue

class m_2 {
    @JvmField val g: MutableMap<Any?, Any?> = LinkedHashMap()
}

/** `d` its configuration, `g(...)` its children, `c()` its coordinates; `visible` is what d1_2.e checks. */
class r_2(@JvmField val d: m_2, private val coordinates: LayoutCoordinates?, val visible: Boolean = true) {
    val children = ArrayList<r_2>()

    /**
     * This stub ignores all three flags and returns every child, unlike SemanticsNode, which
     * filters by them.
     */
    fun g(includeReplaced: Boolean, includeFakes: Boolean, unmergedOnly: Boolean): List<r_2> = children

    fun c(): LayoutCoordinates? = coordinates
}

object u_2 {
    @JvmField val i: SemanticsPropertyKey<Unit> = SemanticsProperties.Disabled
    @JvmField val p: SemanticsPropertyKey<ScrollAxisRange> = SemanticsProperties.VerticalScrollAxisRange
}

object l_2 {
    @JvmField val e: SemanticsPropertyKey<*> = SemanticsActions.ScrollByOffset
}

object o_2 {
    /** Modifier.semantics(mergeDescendants, properties) */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Any): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
