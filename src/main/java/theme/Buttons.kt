package theme

import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The secondary (outlined) button in compiled form, called without a default mask: the arguments between
 * onClick and content are the placeholders of defaulted parameters, so the button keeps its defaults.
 */
object Buttons {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun secondary(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
                  border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int) {
        // Only onClick, modifier and content reach OutlinedButton. enabled, shape, colors and the
        // other parameters are dropped, so Material defaults apply. A null modifier becomes
        // Modifier.
        val block: @Composable () -> Unit = {
            OutlinedButton(onClick, modifier ?: Modifier) { G.invokeWithParam(content, this, currentComposer) }
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}
