// Maps R8-renamed names of androidx.compose.ui.window (R8-repackaged as `a`) onto the real library: Dialog in compiled form.
@file:JvmName("DialogScreens")
@file:Suppress("ClassName", "UNCHECKED_CAST")

package a

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object a_2 {
    /** Dialog(onDismissRequest, properties, content) */
    @JvmStatic
    fun c(onDismiss: () -> Any?, properties: DialogProperties, content: Any, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { Dialog({ onDismiss() }, properties, content as @Composable () -> Unit) }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}
