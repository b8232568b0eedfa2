package app.ui.layout

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

object TypographyLookup {
    /** The style [key] picks from MaterialTheme.typography, read in [composer]'s composition. */
    @JvmStatic
    fun resolve(composer: Composer, key: (Typography) -> TextStyle): TextStyle {
        // Placeholder only; the read below assigns over it before the return.
        var style = TextStyle.Default
        val read: @Composable () -> Unit = { style = key(MaterialTheme.typography) }
        @Suppress("UNCHECKED_CAST")
        (read as (Composer, Int) -> Unit)(composer, 1)
        // The lambda runs synchronously inside the call above, so this is the style key picked
        // from the current theme.
        return style
    }
}
