// Plain stand-ins for R8-renamed internals of androidx.navigation.compose (R8-repackaged as `u1`) that the
// copied NavHost/DialogHost code in app.ui.screens.ProviderScreens touches: the composable and dialog
// navigators and R8-merged lambdas (restart blocks, effects, transitions). They work on the t1 stand-ins.
@file:JvmName("NavigationComposeScreens")
@file:Suppress("ClassName", "UNCHECKED_CAST")

package u1

import androidx.activity.BackEventCompat
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import app.ui.screens.ProviderScreens
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import t1.E
import t1.I_2
import t1.L_2
import t1.d0_2
import t1.l_2 as Entry

/** A composable destination: its content shows an entry. */
class ComposableDestination(val content: @Composable (Entry) -> Unit) : E("composable")

/** Plain stand-in for ComposeNavigator ("composable"). */
class h_2 : d0_2("composable")

/** Plain stand-in for DialogNavigator ("dialog"). */
class o_2 : d0_2("dialog") {
    fun dismiss(entry: Entry) = popBackStack(entry)
}

/** Plain stand-in for DialogNavigator.Destination: `p` its DialogProperties. */
class p_2(@JvmField val p: DialogProperties, val content: @Composable (Entry) -> Unit) : E("dialog")

/** R8 lambda singletons of NavHost: `j`/`k` the default enter/exit transitions, `i` the content key. */
object x_2 {
    @JvmField
    val j: (Any?) -> Any? = { fadeIn(tween(700)) }

    @JvmField
    val k: (Any?) -> Any? = { fadeOut(tween(700)) }

    @JvmField
    val i: (Any?) -> Any? = { (it as Entry).id }
}

/** Restart block of ProviderScreens.NavHostWithRoute. */
class r_2(private val navController: L_2, private val startDestination: String, private val modifier: Modifier,
          private val alignment: Alignment, private val route: String?, private val enter: (Any?) -> Any?,
          private val exit: (Any?) -> Any?, private val popEnter: (Any?) -> Any?, private val popExit: (Any?) -> Any?,
          private val sizeTransform: ((Any?) -> Any?)?, private val builder: (Any?) -> Any?, private val changed: Int,
          private val changed1: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ProviderScreens.NavHostWithRoute(navController, startDestination,
        modifier, alignment, route, enter, exit, popEnter, popExit, sizeTransform, builder, composer, changed or 1, changed1)
}

/** Restart block of ProviderScreens.NavHostWithGraph; `path` records which exit was taken. */
class z_2(private val navController: L_2, private val graph: I_2, private val modifier: Modifier, private val alignment: Alignment,
          private val enter: (Any?) -> Any?, private val exit: (Any?) -> Any?, private val popEnter: (Any?) -> Any?,
          private val popExit: (Any?) -> Any?, private val sizeTransform: ((Any?) -> Any?)?, private val changed: Int,
          private val path: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ProviderScreens.NavHostWithGraph(navController, graph, modifier,
        alignment, enter, exit, popEnter, popExit, sizeTransform, composer, changed or 1)
}

/** PredictiveBackHandler block: follows the gesture's progress, then pops the top entry. */
class s_2(private val navigator: h_2, private val backStack: State<*>, private val progress: MutableFloatState,
          private val inPredictiveBack: MutableState<Boolean>, continuation: Any?) : suspend (Flow<BackEventCompat>) -> Unit {
    override suspend fun invoke(events: Flow<BackEventCompat>) {
        val entries = backStack.value as List<Entry>
        if (entries.size <= 1) return
        progress.floatValue = 0f
        val current = entries.last()
        try {
            events.collect { inPredictiveBack.value = true; progress.floatValue = it.progress }
            inPredictiveBack.value = false
            navigator.popBackStack(current)
        } catch (e: CancellationException) {
            inPredictiveBack.value = false
        }
    }
}

/** Seeks the entry transition to the back gesture's progress. */
class t_2(private val transitionState: s.i0_2, private val backStack: State<*>, private val progress: MutableFloatState,
          continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val entries = backStack.value as List<Entry>
        if (entries.size > 1) transitionState.real.seekTo(progress.floatValue, entries[entries.size - 2])
    }
}

/** Animates the entry transition to the current entry. */
class v_2(private val transitionState: s.i0_2, private val entry: Entry, private val transition: Transition<*>,
          continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (transitionState.real.currentState != entry) transitionState.real.animateTo(entry)
    }
}

/** AnimatedContent transition spec: the entry's enter and exit, the newest entry drawn on top. */
class w_2(private val zIndices: Map<*, *>, private val navigator: h_2, private val enter: (Any?) -> Any?,
          private val exit: (Any?) -> Any?, private val sizeTransform: (Any?) -> Any?, private val visibleEntries: State<*>,
          private val inPredictiveBack: MutableState<Boolean>) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        // The target z-index is always 0, and zIndices, the navigator and inPredictiveBack go
        // unused; NavHost raises a pushed entry above the old one and lowers it on a pop.
        val transform = scope as AnimatedContentTransitionScope<*>
        return ContentTransform(enter(transform) as EnterTransition, exit(transform) as ExitTransition, 0f,
            sizeTransform(transform) as SizeTransform?)
    }
}

/** Completes the entries' transitions once the entry transition has settled. */
class y_2(private val transition: Transition<*>, private val navController: L_2, private val zIndices: Map<*, *>,
          private val visibleEntries: State<*>, private val navigator: h_2, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (transition.currentState == transition.targetState) {
            (visibleEntries.value as List<Entry>).forEach { navigator.onTransitionComplete(it) }
            (zIndices as MutableMap<Any?, Any?>).keys.retainAll((visibleEntries.value as List<Entry>).map { it.id }.toSet())
        }
    }
}

/** The final enter (kind 0) or exit (kind 1) transition: the pop one while going back, else the normal one. */
class A_2(private val navigator: h_2, private val pop: (Any?) -> Any?, private val normal: (Any?) -> Any?,
          private val inPredictiveBack: MutableState<Boolean>, private val kind: Int) : (Any?) -> Any? {
    /**
     * Only the back gesture picks the pop transition here, and kind is ignored; NavHost also uses
     * the pop transition for any pop and lets a destination supply its own.
     */
    override fun invoke(scope: Any?): Any? = if (inPredictiveBack.value) pop(scope) else normal(scope)
}

/** A dialog entry's content, inside its saveable state. */
class k_2(private val entry: Entry, private val navigator: o_2, private val holder: SaveableStateHolder,
          private val dialogsToDispose: SnapshotStateList<Any?>, private val destination: p_2) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { holder.SaveableStateProvider(entry.id) { destination.content(entry) } }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Completes the transitions of dialogs that are no longer shown. */
class l_2(private val transitions: State<*>, private val navigator: o_2, private val dialogsToDispose: SnapshotStateList<Any?>,
          continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (entry in (transitions.value as Set<t1.l_2>)) {
            if (entry !in dialogsToDispose) navigator.onTransitionComplete(entry)
        }
    }
}

/** Keeps an entry in the visible list while it is at least STARTED (always in inspection mode). */
class n_2(private val visibleEntries: SnapshotStateList<Any?>, private val entry: t1.l_2, private val inspectionMode: Boolean) :
    (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val effectScope = scope as androidx.compose.runtime.DisposableEffectScope
        if ((inspectionMode || entry.n.d >= androidx.lifecycle.Lifecycle.State.STARTED) && entry !in visibleEntries) visibleEntries.add(entry)
        return effectScope.onDispose { visibleEntries.remove(entry) }
    }
}
