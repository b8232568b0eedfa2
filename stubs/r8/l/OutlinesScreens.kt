// Maps R8-renamed names of the package R8 named `l` (R8 outlines, no library counterpart) onto the real library:
// sequences of inlined layouts, done with the real Updater.
@file:JvmName("OutlinesScreens")
@file:Suppress("ClassName", "UNCHECKED_CAST")

package l

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.k_2

object B_2 {
    /** Stores the key hash and applies the SetCompositeKeyHash setter. */
    @JvmStatic
    fun k(keyHash: Int, composer: Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /** Sets the measure policy and composition locals, then returns SetCompositeKeyHash. */
    @JvmStatic
    fun j(companion: k_2.a, composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap): Any {
        Updater<Any?>(composer).set(policy, companion.setMeasurePolicy as Any?.(MeasurePolicy) -> Unit)
        Updater<Any?>(composer2).set(locals, companion.setResolvedCompositionLocals as Any?.(CompositionLocalMap) -> Unit)
        return companion.setCompositeKeyHash
    }
}
