// Maps R8-renamed names onto the real library (androidx.compose.ui.platform).
@file:JvmName("R8PlatformLib")
package androidx.compose.ui.platform

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** R8 holder of a static lambda of the accessibility delegate. */
object P_2 {
    /** Orders two semantics nodes by their traversal index (0 when unset). */
    @JvmField
    val i: (Any?, Any?) -> Any? = { a, b -> traversalIndex(a as SemanticsNode).compareTo(traversalIndex(b as SemanticsNode)) }

    private fun traversalIndex(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.TraversalIndex) ?: 0f
}

/**
 * Plain stand-in for the internal AndroidComposeView, used only by the copied lambdas of
 * app.compose.lambdas: a view holding its [androidViewsHandler], [placementScope] and
 * [dragAndDropManager]; [f] is the view's own key dispatch, without the focus owner.
 */
open class D_2(context: android.content.Context) : android.widget.FrameLayout(context) {
    @JvmField
    val androidViewsHandler = ViewsHandler(context)

    @JvmField
    var placementScope: androidx.compose.ui.layout.Placeable.PlacementScope? = null

    @JvmField
    var dragAndDropManager: Any? = B0_2()

    fun `getAndroidViewsHandler$ui_release`(): ViewsHandler = androidViewsHandler

    /** The interop views of a compose view and the layout nodes they belong to. */
    class ViewsHandler(context: android.content.Context) : android.view.ViewGroup(context) {
        @JvmField
        val layoutNodeToHolder = HashMap<Any?, Any?>()

        @JvmField
        val holderToLayoutNode = HashMap<Any?, Any?>()

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        }
    }

    companion object {
        @JvmStatic
        fun f(view: D_2, event: android.view.KeyEvent): Boolean = view.dispatchKeyEvent(event)
    }
}

/** Plain stand-in for the drag-and-drop manager: [b] the drop targets it has registered. */
class B0_2 {
    @JvmField
    val b = LinkedHashSet<Any?>()
}

/**
 * Plain stand-in for a scroll observation record of the accessibility delegate: [g] the semantics
 * id, [k]/[l] the horizontal and vertical scroll ranges, [i]/[j] their last seen values.
 */
class a1_2(@JvmField val g: Int, @JvmField val k: androidx.compose.runtime.State<*>?, @JvmField val l: androidx.compose.runtime.State<*>?) {
    @JvmField var i: Float? = null
    @JvmField var j: Float? = null
}

/** Plain stand-in for a semantics node with adjusted bounds: [a] its semantics node. */
class c1_2(@JvmField val a: Node?) {
    class Node(@JvmField val layoutNode: Any?)
}

/**
 * Plain stand-in for the accessibility delegate of a compose view [d]: [n] the focused virtual id,
 * [o] its node info, [o] () the current semantics nodes by id, [q]/[r] the horizontal and vertical
 * scroll ranges sent per virtual id; [z] maps a semantics id to a virtual id, [f] gives a node's
 * bounds on screen and [v] records a subtree whose semantics changed.
 */
class Q_2(@JvmField val d: android.view.View) {
    @JvmField var n: Int = Int.MIN_VALUE
    @JvmField var o: NodeInfo? = null
    @JvmField val q = Ranges()
    @JvmField val r = Ranges()
    @JvmField val changedSubtrees = ArrayList<Any?>()
    private val nodes = Nodes()

    fun o(): Nodes = nodes

    fun z(id: Int): Int = if (id == d.id) -1 else id

    fun f(node: c1_2): android.graphics.Rect {
        val location = IntArray(2)
        d.getLocationOnScreen(location)
        return android.graphics.Rect(location[0], location[1], location[0] + d.width, location[1] + d.height)
    }

    fun v(layoutNode: Any?) {
        changedSubtrees.add(layoutNode)
    }

    class NodeInfo(@JvmField val info: android.view.accessibility.AccessibilityNodeInfo)

    class Nodes : HashMap<Int, c1_2>() {
        fun e(id: Int): c1_2? = get(id)
    }

    class Ranges : HashMap<Int, Any?>() {
        fun h(id: Int, range: Any?) {
            put(id, range)
        }
    }
}
