package nodes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.R8ComposeUiNode

/**
 * Sets a new column or row node's measure policy and composition locals, and returns the setter of
 * its compound key hash.
 */
object NodePolicies {
    @JvmStatic
    fun setColumnPolicy(node: Any?, composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap): Any {
        // Both values are recorded on the node being emitted: first the measure policy, then the
        // locals.
        Updater<Any?>(composer).set(policy, R8ComposeUiNode.SetMeasurePolicy)
        Updater<Any?>(composer2).set(locals, R8ComposeUiNode.SetResolvedCompositionLocals)
        // Returned, not applied: the caller sets the compound key hash with it.
        return R8ComposeUiNode.SetCompositeKeyHash
    }

    /**
     * Rows and columns take the same node steps; only the policy passed in differs.
     */
    @JvmStatic
    fun setRowPolicy(node: Any?, composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap): Any =
        setColumnPolicy(node, composer, policy, composer2, locals)
}

/** Updater(composer).set(value, block) called as a static. */
object NodeUpdater {
    /**
     * Updater.set applies the block only when inserting or when the value differs from the
     * remembered one, so repeating a value does nothing.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(composer: Composer, value: Any?, block: Any) = Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
}
