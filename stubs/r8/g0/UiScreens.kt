// Maps R8-renamed names of an R8-merged facade (R8-repackaged as `g0`) onto the real libraries:
// rememberSaveableStateHolder, Modifier.clip and NavUtils.getParentActivityIntent.
@file:JvmName("G0Screens")
@file:Suppress("ClassName", "UNCHECKED_CAST")

package g0

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.core.app.NavUtils

object f_2 {
    @JvmStatic
    fun a0(composer: Composer): SaveableStateHolder {
        val block: @Composable () -> SaveableStateHolder = { rememberSaveableStateHolder() }
        return (block as (Composer, Int) -> SaveableStateHolder)(composer, 0)
    }

    /** Modifier.clip(shape) */
    @JvmStatic
    fun t(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** NavUtils.getParentActivityIntent(context, component) */
    @JvmStatic
    fun K(context: Context, component: ComponentName?): Intent? =
        if (component == null) null else NavUtils.getParentActivityIntent(context, component)
}
