// Maps R8-renamed names of androidx.compose.ui.node onto the real library: the Kotlin property names of
// ComposeUiNode.Companion's members on the Java forwarder k_2.
@file:JvmName("R8Node")

package androidx.compose.ui.node

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** ComposeUiNode.Companion, as a type (the forwarder's [k_2.a]). */
typealias j_2 = k_2.a

/**
 * Plain stand-in for the internal LayoutNode, used only by the copied z-order comparator
 * (app.util.sort.ElementComparator order 3): [D] is its layout delegate, whose measure pass
 * delegate [G_2.Delegate.r] holds the zIndex [G_2.MeasurePass.E], and [u] is the place order.
 * The copied lambdas of app.compose.lambdas read [C], its modifier node chain (head [Nodes.f],
 * tail [Nodes.e]), and [o], its owner.
 */
class G_2(zIndex: Float, private val placeOrder: Int) {
    @JvmField
    val D = Delegate(MeasurePass(zIndex))

    @JvmField
    val C = Nodes()

    @JvmField
    var o: androidx.compose.ui.platform.D_2? = null

    class Nodes {
        @JvmField var e: androidx.compose.ui.q_2? = null
        @JvmField var f: androidx.compose.ui.q_2? = null
    }

    fun u(): Int = placeOrder

    class Delegate(@JvmField val r: MeasurePass)

    class MeasurePass(@JvmField val E: Float)
}

/** ContentDrawScope.drawContent() */
fun ContentDrawScope.a() = drawContent()

/** Plain stand-in for the draw-node interface of the copied nodes: [d] draws into the scope. */
interface o_2 {
    fun d(scope: ContentDrawScope)
}

/** Plain stand-in for a node of a chain's tail end (a Modifier.Node). */
open class A0_2 : androidx.compose.ui.q_2()

/** Plain stand-in for a delegating node: [u] is its first delegate, the next ones follow through l_3. */
open class n_2 : androidx.compose.ui.q_2() {
    @JvmField var u: androidx.compose.ui.q_2? = null
}

/**
 * Plain stand-in for a semantics node: [V] whether it merges its descendants, [Y] whether it clears
 * them, [W] adds its properties to the configuration.
 */
abstract class z0_2 : androidx.compose.ui.q_2() {
    abstract fun V(): Boolean
    abstract fun Y(): Boolean
    abstract fun W(config: semantics.SemanticsConfig)
}

/** Plain stand-in for a node that can be found by a traversal. */
interface D0_2

/** The answers of a traversal visitor. */
enum class B0_2 { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }

/** R8-merged helpers of the node package, over the stand-ins. */
object f_2 {
    /** Pops the last node of a stack of nodes, null when there is none. */
    @JvmStatic
    fun f(stack: arrays.GrowableArray<androidx.compose.ui.q_2>?): androidx.compose.ui.q_2? =
        if (stack == null || stack.size == 0) null else stack.removeLast()

    /** The node's current value of a composition local. */
    @JvmStatic
    fun i(node: androidx.compose.foundation.O_2, local: androidx.compose.runtime.CompositionLocal<*>): Any? = node.locals[local]

    /** The owner of the node's layout node; it must be attached. */
    @JvmStatic
    fun w(node: androidx.compose.ui.q_2): Any = checkNotNull(node.owner) { "This node does not have an owner." }
}

/** R8-merged helpers of LayoutNode: [a] the owner of a layout node; it must be attached. */
object J_2 {
    @JvmStatic
    fun a(node: G_2): Any = checkNotNull(node.o) { "LayoutNode should be attached to an owner" }
}

/**
 * Plain stand-in for a node coordinator: [u] the coordinator it is wrapped by, [o] its placement
 * scope, [k] its position (IntOffset packed), [i_2] its measured size (IntSize packed), [Q0] its
 * tail node; [g0] places it at a position with a zIndex and a layer block.
 */
open class h0_2(@JvmField val o: androidx.compose.ui.layout.Placeable.PlacementScope?, private val tail: androidx.compose.ui.q_2) {
    @JvmField var u: h0_2? = null
    @JvmField var k: Long = 0L
    @JvmField var i_2: Long = 0L
    @JvmField var zIndex: Float = 0f
    @JvmField var layerBlock: Any? = null

    fun Q0(): androidx.compose.ui.q_2 = tail

    /**
     * Only stores the position, zIndex and layer block; the library's coordinator also places the
     * node, updates its layer and invalidates drawing here.
     */
    fun g0(position: Long, zIndex: Float, layerBlock: Any?) {
        k = position
        this.zIndex = zIndex
        this.layerBlock = layerBlock
    }
}

/** Plain stand-in for a lookahead delegate: [a] its layout node, [a] () its coordinator. */
class O_2(@JvmField val a: G_2, private val coordinator: h0_2) {
    fun a(): h0_2 = coordinator
}

/** Plain stand-in for a placement request: [G] the layer block, [H] the offset, [I] the zIndex. */
class M_2(@JvmField val G: Any?, @JvmField val H: Long, @JvmField val I: Float)

/** Plain stand-in for a node that was applied to the tree. */
class T_2(@JvmField val node: Any?)

/** Plain stand-in for the notice, handed to a listener, that [node] was applied. */
class S_2(@JvmField val node: T_2)

/** Plain stand-in for a change applied under an owner: [g] holds its listener, [Listener.k]. */
class w0_2(@JvmField val g: Listener) {
    class Listener(private val callback: ((Any?) -> Any?)?) {
        fun k(): ((Any?) -> Any?)? = callback
    }
}

val k_2.a.Constructor: () -> Any? get() = getConstructor()
val k_2.a.SetMeasurePolicy: Any get() = getSetMeasurePolicy()
val k_2.a.SetResolvedCompositionLocals: Any get() = getSetResolvedCompositionLocals()
val k_2.a.SetCompositeKeyHash: Any get() = getSetCompositeKeyHash()
val k_2.a.SetModifier: Any get() = getSetModifier()
