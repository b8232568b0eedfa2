package common

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

object Styles {
    /** The Typeface style constant: bold from weight 600 up, italic for FontStyle.Italic. */
    @JvmStatic
    fun toTypefaceStyle(weight: FontWeight, style: Int): Int {
        // Weight 600 and up is bold, for example W500 gives normal and W700 gives bold.
        val bold = weight >= FontWeight.W600
        // Compares the raw int value of FontStyle.Italic.
        val italic = style == FontStyle.Italic.value
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
