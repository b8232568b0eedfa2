// Maps R8-renamed names of androidx.compose.ui.platform onto the real library (K0_2: LocalInspectionMode);
// E0_2 and c0 are R8-merged lambda classes and d1_2 a semantics helper, as plain stand-ins with the kinds
// ProviderScreens uses.
@file:JvmName("R8PlatformScreens")
@file:Suppress("ClassName", "UNCHECKED_CAST")

package androidx.compose.ui.platform

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner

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
 * the host lifecycle owner; kind 23: completes the visible entries' transitions when disposed.
 */
class c0(private val first: Any?, private val kind: Int, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        21 -> { (p as t1.Q_2).popUpTo((second as t1.L_2).c!!.l, inclusive = true); Unit }
        22 -> (p as DisposableEffectScope).onDispose { }
        else -> (p as DisposableEffectScope).onDispose {
            ((first as State<*>).value as List<t1.l_2>).forEach { (second as u1.h_2).onTransitionComplete(it) }
        }
    }
}
