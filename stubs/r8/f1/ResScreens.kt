// Maps R8-renamed names of androidx.compose.ui.res (R8-repackaged as `f1`) onto the real library:
// k_2 is StringResources_androidKt, parameters reordered by R8.
@file:JvmName("ResScreens")
@file:Suppress("ClassName", "UNCHECKED_CAST")

package f1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object k_2 {
    /** stringResource(id) */
    @JvmStatic
    fun A(composer: Composer, id: Int): String {
        var text = ""
        val read: @Composable () -> Unit = { text = stringResource(id) }
        (read as (Composer, Int) -> Unit)(composer, 0)
        return text
    }

    /** stringResource(id, *formatArgs) */
    @JvmStatic
    fun z(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
        var text = ""
        val read: @Composable () -> Unit = { text = stringResource(id, *(formatArgs as Array<Any>)) }
        (read as (Composer, Int) -> Unit)(composer, 0)
        return text
    }
}
