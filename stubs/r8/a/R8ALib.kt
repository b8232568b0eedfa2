// Maps R8-renamed names onto the real library: `a.a_2` is an R8-merged static facade; its member
// forwards to androidx.compose.ui.window (Dialog in compiled form).
@file:JvmName("R8ALib")
package a

object a_2 {
    /** Dialog(onDismissRequest, properties, content) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(onDismiss: () -> Any?, properties: androidx.compose.ui.window.DialogProperties, content: Any,
          composer: androidx.compose.runtime.Composer, changed: Int) {
        // changed is ignored; the block always gets 0.
        val block: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.ui.window.Dialog({ onDismiss() }, properties, content as @androidx.compose.runtime.Composable () -> Unit)
        }
        (block as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
