// Maps R8-renamed names of the package R8 named `A` (merged lambdas and outlines, no library counterpart):
// plain stand-ins with the kinds ProviderScreens uses, plus NavDeepLinkRequest (i0_2) as a stand-in.
@file:JvmName("ALambdasScreens")
@file:Suppress("ClassName", "UNCHECKED_CAST")

package A

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.screens.ProviderScreens
import app.viewmodel.AnalysisViewModel

/** Plain stand-in for NavDeepLinkRequest(intent): the intent's URI, action and type. */
class i0_2(intent: Intent) {
    val uri: Uri? = intent.data
    val action: String? = intent.action
    val mimeType: String? = intent.type
}

/** StringBuilder outline: a + b + c. */
object Z_2 {
    @JvmStatic
    fun l(a: String, b: String, c: String): StringBuilder = StringBuilder(a).append(b).append(c)

    /** Outline: sets a column node's measure policy and composition locals, then returns SetCompositeKeyHash. */
    @JvmStatic
    fun m(companion: androidx.compose.ui.node.k_2.a, composer: Composer, policy: androidx.compose.ui.layout.MeasurePolicy,
          composer2: Composer, locals: androidx.compose.runtime.CompositionLocalMap): Any =
        l.B_2.j(companion, composer, policy, composer2, locals)

    /** The same outline for a row node. */
    @JvmStatic
    fun n(companion: androidx.compose.ui.node.k_2.a, composer: Composer, policy: androidx.compose.ui.layout.MeasurePolicy,
          composer2: Composer, locals: androidx.compose.runtime.CompositionLocalMap): Any =
        l.B_2.j(companion, composer, policy, composer2, locals)
}

/** Bound view-model references (setStartDate 7, setEndDate 8, applyQuickRange 9). */
class I0_2(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
           private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val vm = receiver as AnalysisViewModel
        when (kind) {
            7 -> vm.setStartDate(p as String)
            8 -> vm.setEndDate(p as String)
            9 -> vm.applyQuickRange(p as Int)
        }
        return Unit
    }
}

/** Restart block of ProviderScreens.DialogHost (kind 7). */
class T_2(private val changed: Int, private val kind: Int, private val navigator: u1.o_2) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ProviderScreens.DialogHost(navigator, composer, changed or 1)
}

/** Restart block of ProviderScreens.TrackEntryLifecycles (kind 10). */
class n_2(private val changed: Int, private val kind: Int, private val visibleEntries: SnapshotStateList<Any?>,
          private val entries: List<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ProviderScreens.TrackEntryLifecycles(visibleEntries, entries, composer, changed or 1)
}

/** Dismisses a dialog entry (kind 18). */
class h_2(private val navigator: u1.o_2, private val kind: Int, private val entry: t1.l_2) : () -> Any? {
    override fun invoke(): Any? = navigator.dismiss(entry)
}

/** The visible entries that the composable navigator shows (kind 2), for derivedStateOf. */
class p_2(private val allVisible: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (allVisible.value as List<t1.l_2>).filter { it.h.g == "composable" }
}

/** KeyboardOptions(capitalization, keyboardType) with the default mask (bit 0 capitalization, bit 2 keyboardType). */
fun m0(capitalization: androidx.compose.ui.text.input.KeyboardCapitalization?, keyboardType: androidx.compose.ui.text.input.KeyboardType,
       default: Int): androidx.compose.foundation.text.KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
    capitalization = if (default and 1 != 0 || capitalization == null) androidx.compose.ui.text.input.KeyboardCapitalization.Unspecified else capitalization,
    keyboardType = if (default and 4 != 0) androidx.compose.ui.text.input.KeyboardType.Unspecified else keyboardType,
)
