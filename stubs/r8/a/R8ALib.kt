// Maps R8-renamed names onto the real library: `a.a_2` is an R8-merged static facade; these
// members forward to kotlin.ranges and androidx.compose.ui.window (Dialog in compiled form).
@file:JvmName("R8ALib")
package a

object a_2 {
    /** kotlin.ranges.coerceAtMost */
    @JvmStatic
    fun q(value: Float, max: Float): Float = value.coerceAtMost(max)

    /** kotlin.ranges.coerceAtLeast */
    @JvmStatic
    fun p(value: Float, min: Float): Float = value.coerceAtLeast(min)

    /** Dialog(onDismissRequest, properties, content) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(onDismiss: () -> Any?, properties: androidx.compose.ui.window.DialogProperties, content: Any,
          composer: androidx.compose.runtime.Composer, changed: Int) {
        val block: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.ui.window.Dialog({ onDismiss() }, properties, content as @androidx.compose.runtime.Composable () -> Unit)
        }
        (block as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
