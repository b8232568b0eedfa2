package tokens

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Picks a text style out of the theme's typography. */
object TypographyKeys {
    /**
     * The style is looked up in the Typography passed in, so it follows the active theme.
     */
    val contentText: (Typography) -> TextStyle = { it.bodyMedium }
}
