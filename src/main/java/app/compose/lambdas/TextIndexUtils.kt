package app.compose.lambdas

import java.text.BreakIterator

/** Text index helpers of the text fields. */
object TextIndexUtils {
    /** Start of the character (grapheme) before [offset] in [text], or -1 if there is none. */
    @JvmStatic
    fun precedingBreak(offset: Int, text: String): Int = characters(text).preceding(offset)

    /** End of the character (grapheme) after [offset] in [text], or -1 if there is none. */
    @JvmStatic
    fun followingBreak(offset: Int, text: String): Int = characters(text).following(offset)

    private fun characters(text: String) = BreakIterator.getCharacterInstance().also { it.setText(text) }
}
