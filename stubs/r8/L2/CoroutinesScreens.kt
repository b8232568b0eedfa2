// Maps R8-renamed names of kotlinx.coroutines (R8-repackaged as `L2`) onto the real library: `B_2` the
// launch facade in compiled form; `s_2` and `r_2` are R8-merged lambdas (kind 11: the wizard's step selection; kind 7: the analyzer choice's result).
@file:JvmName("CoroutinesScreens")
@file:Suppress("ClassName", "UNCHECKED_CAST")

package L2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object B_2 {
    /** launch(context, start, block) with the default mask (bit 0 context, bit 1 start). */
    @JvmStatic
    fun r(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!, block as suspend CoroutineScope.() -> Unit)
}

/** Kind 11: selecting a step of the indicator; the wizard moves between steps with its own buttons, so this keeps the current one. */
class s_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = Unit
}

/** Kind 7: the result of saving the preferred analyzer, which the preferences state already shows. */
class r_2(private val kind: Int) : (Boolean, String?) -> Unit {
    override fun invoke(ok: Boolean, error: String?) = Unit
}
