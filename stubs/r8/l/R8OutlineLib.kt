// Maps R8-renamed names onto the real library: package `l` holds R8 outlines (shared code
// snippets); each member here is the snippet written out with the real library calls.
@file:JvmName("R8OutlineLib")
@file:Suppress("UNCHECKED_CAST")
package l

object B_2 {
    /** Outline: `sb.append(value).append(end).toString()`. */
    @JvmStatic
    fun f(sb: StringBuilder, value: Float, end: Char): String = sb.append(value).append(end).toString()

    /** Stores the key hash and applies the SetCompositeKeyHash setter. */
    @JvmStatic
    fun k(keyHash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /** Sets the measure policy and composition locals, then returns SetCompositeKeyHash. */
    @JvmStatic
    fun j(companion: androidx.compose.ui.node.k_2.a, composer: androidx.compose.runtime.Composer, policy: androidx.compose.ui.layout.MeasurePolicy, composer2: androidx.compose.runtime.Composer, locals: androidx.compose.runtime.CompositionLocalMap): Any {
        androidx.compose.runtime.Updater<Any?>(composer).set(policy, companion.setMeasurePolicy as Any?.(androidx.compose.ui.layout.MeasurePolicy) -> Unit)
        androidx.compose.runtime.Updater<Any?>(composer2).set(locals, companion.setResolvedCompositionLocals as Any?.(androidx.compose.runtime.CompositionLocalMap) -> Unit)
        return companion.setCompositeKeyHash
    }
}
