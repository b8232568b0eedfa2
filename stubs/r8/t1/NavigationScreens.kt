// Plain stand-ins for R8-renamed internals of androidx.navigation (R8-repackaged as `t1`) that the copied
// NavHost code in app.ui.screens.ProviderScreens touches (NavController's private state, NavGraph's node
// table, NavOptions builders, navigator states). Each has just the members that code calls and works on
// its own inputs; the app itself navigates with the real library.
@file:JvmName("NavigationScreens")
@file:Suppress("ClassName", "UNCHECKED_CAST", "PropertyName")

package t1

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.WeakHashMap

/** Plain stand-in for NavDestination: `g` navigator name, `h` parent graph, `l` id. */
open class E(@JvmField val g: String) {
    @JvmField var h: I_2? = null
    @JvmField var l: Int = 0
    /**
     * Unlike NavDestination, a blank route is accepted and no deep link is added for the route;
     * only the id changes.
     */
    var route: String? = null
        set(value) { field = value; l = Companion.createRoute(value).hashCode() }
    /** Deep-link URIs this destination answers, matched exactly. */
    val deepLinks = ArrayList<String>()

    /** addInDefaultArgs: the arguments as given. */
    fun b(args: Bundle?): Bundle? = args

    override fun toString() = "Destination(" + (route ?: l.toString()) + ")"

    companion object {
        fun createRoute(route: String?): String = if (route != null) "android-app://androidx.navigation/$route" else ""

        fun getDisplayName(context: Context, id: Int): String =
            if (id <= 0x00FFFFFF) id.toString() else try { context.resources.getResourceName(id) } catch (e: Resources.NotFoundException) { id.toString() }

        fun getHierarchy(destination: E): Sequence<E> = generateSequence(destination) { it.h }
    }
}

/** Plain stand-in for androidx.collection.SparseArrayCompat as NavGraph keeps its nodes: `g` garbage flag, `h` keys, `i` values, `j` size. */
class SparseNodes {
    @JvmField var g = false
    @JvmField var h = IntArray(4)
    @JvmField var i = arrayOfNulls<Any?>(4)
    @JvmField var j = 0

    fun f(): Int = j
    fun d(index: Int): Int = h[index]
    fun g(index: Int): Any? = i[index]

    fun put(key: Int, value: Any?) {
        val slot = q.a_2.a(j, key, h)
        if (slot >= 0) { i[slot] = value; return }
        val at = slot.inv()
        if (j == h.size) { h = h.copyOf(j * 2); i = i.copyOf(j * 2) }
        System.arraycopy(h, at, h, at + 1, j - at)
        System.arraycopy(i, at, i, at + 1, j - at)
        h[at] = key; i[at] = value; j++
    }

    fun get(key: Int): Any? = q.a_2.a(j, key, h).let { if (it >= 0) i[it] else null }
}

/** A deep-link match: `g` the destination, `h` its arguments. */
class DeepLinkMatch(@JvmField val g: E, @JvmField val h: Bundle?)

/** Plain stand-in for NavGraph: `p` its nodes, `q` the start destination id. */
class I_2 : E("navigation") {
    @JvmField val p = SparseNodes()
    @JvmField var q = 0

    fun addDestination(destination: E) {
        // No checks here; NavGraph.addDestination rejects a node that already has a parent or that
        // shares the graph's id.
        destination.h = this
        p.put(destination.l, destination)
    }

    /** findNode(id, graph, searchChildren, matchingDest) */
    fun m(id: Int, graph: I_2?, searchChildren: Boolean, matching: E?): E? {
        val own = p.get(id) as E?
        if (own != null) return own
        if (l == id) return this
        for (k in 0 until p.f()) {
            val node = p.g(k)
            if (node is I_2) node.m(id, node, true, matching)?.let { return it }
        }
        return if (searchChildren) h?.m(id, h, true, matching) else null
    }

    /** matchDeepLink(request, searchChildren, graph): the first destination whose deep link equals the request URI. */
    fun n(request: A.i0_2, searchChildren: Boolean, graph: I_2): DeepLinkMatch? {
        val uri = request.uri?.toString() ?: return null
        for (k in 0 until p.f()) {
            val node = p.g(k) as E
            // The library matches deep-link patterns and extracts their arguments; here the URI
            // must be equal and the arguments are always empty.
            if (uri in node.deepLinks) return DeepLinkMatch(node, Bundle())
            if (searchChildren && node is I_2) node.n(request, true, node)?.let { return it }
        }
        return null
    }
}

/** Plain stand-in for NavBackStackEntry: `h` destination, `n` its lifecycle holder. */
class l_2(@JvmField var h: E, @JvmField val args: Bundle? = null, @JvmField val id: String = java.util.UUID.randomUUID().toString()) {
    /** The entry's lifecycle holder; `d` is its current state. */
    class State(@JvmField var d: Lifecycle.State)

    @JvmField val n = State(Lifecycle.State.INITIALIZED)
}

/** Plain stand-in for NavBackStackEntryState: `h` the destination id. */
class n_2(@JvmField val h: Int, private val id: String, private val args: Bundle?) {
    /**
     * The context and view model are ignored, unlike NavBackStackEntryState.instantiate.
     */
    fun a(context: Context, destination: E, hostState: Lifecycle.State, viewModel: t_2?): l_2 =
        l_2(destination, args, id).also { it.n.d = hostState }
}

/** Plain stand-in for Navigator: `a` its state, `b` whether it is attached. */
open class d0_2(@JvmField val name: String) {
    @JvmField var a: q_2? = null
    @JvmField var b = false

    /**
     * Throws NullPointerException before the navigator is attached, where Navigator.state throws
     * IllegalStateException.
     */
    fun b(): q_2 = a!!

    open fun popBackStack(entry: l_2) { a?.pop(entry) }

    fun onTransitionComplete(entry: l_2) { a?.complete(entry) }
}

/** Plain stand-in for NavController's NavigatorState: `e` back stack, `f` transitions in progress, `d` restoring flag. */
class q_2(private val navController: L_2, private val navigator: d0_2) {
    @JvmField var d = false
    @JvmField val e = MutableStateFlow<List<l_2>>(emptyList())
    @JvmField val f = MutableStateFlow<Set<l_2>>(emptySet())

    /** push */
    fun a(entry: l_2) {
        e.value = e.value + entry
        f.value = f.value + entry
        navController.j.value = navController.g.toList()
    }

    fun pop(entry: l_2) {
        e.value = e.value.takeWhile { it !== entry }
        navController.g.remove(entry)
        navController.j.value = navController.g.toList()
    }

    fun complete(entry: l_2) { f.value = f.value - entry }
}

/** Plain stand-in for NavigatorProvider: navigators by name (`a`), looked up with `b`. */
class NavigatorsStandIn {
    @JvmField val a = LinkedHashMap<String, d0_2>()

    fun b(name: String): d0_2 = a[name] ?: throw IllegalStateException("Could not find Navigator with name \"$name\"")

    fun add(navigator: d0_2) { a[navigator.name] = navigator }
}

/** Plain stand-in for NavControllerViewModel: one per ViewModelStore. */
class t_2 private constructor() {
    companion object {
        private val instances = WeakHashMap<ViewModelStore, t_2>()
        fun getInstance(store: ViewModelStore): t_2 = synchronized(instances) { instances.getOrPut(store) { t_2() } }
    }
}

/**
 * Plain stand-in for NavController's private state: `c` graph, `v` navigators, `w` navigator states,
 * `m` saved back stack ids, `g` back queue, `d`/`e` state to restore, `a` context, `b` activity,
 * `f` deep link handled, `p` view model, `j` visible entries.
 */
class L_2(@JvmField val a: Context) {
    @JvmField var c: I_2? = null
    @JvmField val v = NavigatorsStandIn()
    @JvmField val w = LinkedHashMap<d0_2, q_2>()
    @JvmField val m = LinkedHashMap<Int, String>()
    @JvmField val g = n2.n_2<l_2>()
    @JvmField var d: Bundle? = null
    @JvmField var e: Array<Any?>? = null
    @JvmField val b: Activity? = a as? Activity
    @JvmField var f = false
    @JvmField var p: t_2? = null
    @JvmField val j = MutableStateFlow<List<l_2>>(emptyList())

    /** hostLifecycleState */
    fun h(): Lifecycle.State = Lifecycle.State.RESUMED

    /** restoreStateInternal(id, args, navOptions): nothing is saved by this stand-in beyond `m`. */
    fun u(id: Int, args: Bundle?, navOptions: P_2?): Boolean = m.remove(id) != null

    /** popBackStackInternal(destinationId, inclusive, saveState) */
    fun p(destinationId: Int, inclusive: Boolean, saveState: Boolean): Boolean {
        val index = g.indexOfLast { it.h.l == destinationId }
        if (index < 0) return false
        val from = if (inclusive) index else index + 1
        while (g.size > from) {
            val entry = g.removeLast()
            if (saveState) m[entry.h.l] = entry.id
            w.values.forEach { it.e.value = it.e.value - entry }
        }
        j.value = g.toList()
        return true
    }

    /** findDestination(id, matchingDest) */
    fun d(id: Int, matching: E?): E? {
        val graph = c ?: return null
        if (graph.l == id) return graph
        return (g.lastOrNull()?.h ?: graph).let { (it as? I_2 ?: it.h ?: graph).m(id, graph, true, matching) } ?: graph.m(id, graph, true, matching)
    }

    /** topGraph(backQueue) */
    fun i(queue: Collection<l_2>): I_2 {
        val top = queue.lastOrNull()?.h ?: c!!
        return top as? I_2 ?: top.h ?: c!!
    }

    /** navigate(destination, args, navOptions) */
    fun l(destination: E, args: Bundle?, navOptions: P_2?) {
        if (navOptions != null && navOptions.c != -1) p(navOptions.c, navOptions.e, navOptions.f)
        // In the library, launchSingleTop replaces the top entry's arguments; here the call just
        // returns and the new arguments are dropped.
        if (navOptions?.a == true && g.lastOrNull()?.h === destination) return
        val entry = l_2(destination, args).also { it.n.d = h() }
        g.addLast(entry)
        val navigator = v.a[destination.g]
        // A navigator name that isn't registered still queues the entry; NavController.navigate
        // throws from getNavigator instead.
        if (navigator != null) (w[navigator] ?: q_2(this, navigator).also { w[navigator] = it }).a(entry)
        j.value = g.toList()
    }

    /** updateBackStackLifecycle: every queued entry follows the host. */
    fun x() { g.forEach { it.n.d = h() } }

    /** linkChildToParent */
    fun j(child: l_2, parent: l_2?) { parentOf[child.id] = parent?.id }

    private val parentOf = HashMap<String, String?>()

    /** getBackStackEntry(destinationId) */
    fun f(destinationId: Int): l_2 = g.lastOrNull { it.h.l == destinationId }
        ?: throw IllegalArgumentException("No destination with ID $destinationId is on the NavController's back stack")

    /** dispatchOnDestinationChanged once a graph is set on a non-empty back stack. */
    fun b(): Boolean { j.value = g.toList(); return g.isNotEmpty() }
}

/** Plain stand-in for NavGraphBuilder(provider, startDestination, route): `c()` builds the graph. */
class J_2(private val provider: NavigatorsStandIn, private val startDestination: String, private val route: String?) {
    private val destinations = ArrayList<E>()

    fun destination(destination: E) { destinations.add(destination) }

    fun c(): I_2 = I_2().also { graph ->
        graph.route = route
        destinations.forEach { graph.addDestination(it) }
        graph.q = E.createRoute(startDestination).hashCode()
    }
}

/** Plain stand-in for NavOptions: singleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState, enterAnim, exitAnim; `h` popUpToRoute. */
class P_2(@JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Int, @JvmField val e: Boolean, @JvmField val f: Boolean,
          @JvmField val g: Int, @JvmField val i: Int) {
    @JvmField var h: String? = null
}

/** Plain stand-in for NavOptions.Builder: singleTop, restoreState, popUpToId, popUpToRoute, inclusive, saveState, enterAnim, exitAnim. */
class NavOptionsFields {
    @JvmField var a = false
    @JvmField var b = false
    @JvmField var c = -1
    @JvmField var d: String? = null
    @JvmField var e = false
    @JvmField var f = false
    @JvmField var g = -1
    @JvmField var h = -1
}

/** Plain stand-in for NavOptionsBuilder: `a` options, `b` singleTop, `c` restoreState, `d`/`e` popUpTo id/route, `f` inclusive, `g` saveState. */
class Q_2 {
    @JvmField val a = NavOptionsFields()
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var d = -1
    @JvmField var e: String? = null
    @JvmField var f = false
    @JvmField var g = false

    fun popUpTo(route: String, inclusive: Boolean = false, saveState: Boolean = false) { e = route; f = inclusive; g = saveState }
    fun popUpTo(id: Int, inclusive: Boolean = false, saveState: Boolean = false) { d = id; e = null; f = inclusive; g = saveState }
}

/** Plain stand-in for R8 lambda singletons of NavController; `k` is the options block used to restore a saved id. */
object c_2 {
    @JvmField
    val k: (Any?) -> Any? = { (it as Q_2).c = true }
}
