// Maps R8-renamed names of androidx.compose.ui.platform onto the real library (K0_2: LocalInspectionMode);
// E0_2 and c0 are R8-merged lambda classes, x_2 the bound references to the view model's delete functions, and d1_2 a semantics helper, as plain stand-ins with the kinds
// ProviderScreens uses.
@file:JvmName("R8Platform")
@file:Suppress("ClassName", "UNCHECKED_CAST")

package androidx.compose.ui.platform

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.viewmodel.deleteActionItem
import app.viewmodel.deleteCategoryRule
import kotlinx.coroutines.launch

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

        /**
         * Lays out nothing, unlike the library's AndroidViewsHandler, which lays each holder view
         * out again at its current bounds.
         */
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

    /**
     * Compares with the view's own id, unlike the library's delegate, which maps the root
     * semantics node's id to the host view id -1.
     */
    fun z(id: Int): Int = if (id == d.id) -1 else id

    /**
     * The node argument is ignored, so every node gets the whole view's bounds on screen, unlike
     * the library, which maps the node's own bounds.
     */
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

object K0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}

object d1_2 {
    /** Whether a semantics node is shown. */
    @JvmStatic
    fun e(node: r0.r_2): Boolean = node.visible
}

/** Kind 19: releases a pinnable item's pins when it leaves the composition. */
class E0_2(private val kind: Int, private val capture: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = (scope as DisposableEffectScope).onDispose { (capture as app.lazy.C_2).onDisposed() }
}

/**
 * Kind 21: deep-link navigation options (pop to the graph root, inclusive); kind 22: the controller follows
 * the host lifecycle owner; kind 23: completes the visible entries' transitions when disposed; kinds 7, 11
 * and 13: a lazy list's key for an index, the key selector [first] applied to that item of the list [second].
 */
class c0(private val first: Any?, private val kind: Int, private val second: Any?) : (Any?) -> Any {
    override fun invoke(p: Any?): Any = when (kind) {
        7, 11, 13 -> (first as (Any?) -> Any)((second as List<*>)[p as Int])
        21 -> { (p as t1.Q_2).popUpTo((second as t1.L_2).c!!.l, inclusive = true); Unit }
        22 -> (p as DisposableEffectScope).onDispose { }
        else -> (p as DisposableEffectScope).onDispose {
            ((first as State<*>).value as List<t1.l_2>).forEach { (second as u1.h_2).onTransitionComplete(it) }
        }
    }
}

/**
 * R8-merged bound references to the view model's delete functions (1: deleteCategoryRule,
 * 2: deleteActionItem), each run in the view model's scope.
 */
class x_2(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
          private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(id: Any?, onComplete: Any?): Any? {
        val vm = receiver as app.viewmodel.AnalysisViewModel
        val callback = onComplete as (Boolean, String?) -> Unit
        vm.viewModelScope.launch {
            when (kind) {
                1 -> vm.deleteCategoryRule(id as String, callback)
                2 -> vm.deleteActionItem(id as String, callback)
            }
        }
        return Unit
    }
}
