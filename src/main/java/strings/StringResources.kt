package strings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** stringResource in compiled form, composer first. */
object StringResources {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun stringResource(composer: Composer, id: Int): String {
        // The composable body assigns this during the invoke call below, before it returns.
        var text = ""
        // stringResource works only inside composition, so it runs in a lambda invoked with the
        // caller's composer.
        val content: @Composable () -> Unit = { text = androidx.compose.ui.res.stringResource(id) }
        (content as (Composer, Int) -> Unit)(composer, 1)
        return text
    }
}
