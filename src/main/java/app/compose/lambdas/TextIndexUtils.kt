package app.compose.lambdas

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import java.text.BreakIterator

/**
 * Text index helpers of the text fields, and the static text and value text field in compiled form:
 * (arguments, composer, changed, defaults), where a set bit i of defaults gives argument i its real
 * default.
 */
object TextIndexUtils {
    /** Start of the character (grapheme) before [offset] in [text], or -1 if there is none. */
    @JvmStatic
    fun precedingBreak(offset: Int, text: String): Int = characters(text).preceding(offset)

    /** End of the character (grapheme) after [offset] in [text], or -1 if there is none. */
    @JvmStatic
    fun followingBreak(offset: Int, text: String): Int = characters(text).following(offset)

    private fun characters(text: String) = BreakIterator.getCharacterInstance().also { it.setText(text) }

    @JvmStatic
    fun staticText(
        text: String,
        modifier: Modifier?,
        style: TextStyle?,
        onTextLayout: ((Any?) -> Unit)?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        color: ColorProducer?,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        fun d(i: Int) = default and (1 shl i) != 0
        val content: @Composable () -> Unit = {
            BasicText(
                text,
                if (d(1)) Modifier else modifier ?: Modifier,
                if (d(2)) TextStyle.Default else style ?: TextStyle.Default,
                if (d(3)) null else onTextLayout,
                if (d(4)) TextOverflow.Clip else listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).first { it.hashCode() == overflow },
                if (d(5)) true else softWrap,
                if (d(6)) Int.MAX_VALUE else maxLines,
                if (d(7)) 1 else minLines,
                if (d(8)) null else color,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The text field over a TextFieldValue, with the keyboard given as IME options. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun valueTextField(
        value: TextFieldValue,
        onValueChange: (Any?) -> Unit,
        modifier: Modifier?,
        textStyle: TextStyle?,
        visualTransformation: VisualTransformation?,
        onTextLayout: ((Any?) -> Unit)?,
        interactionSource: MutableInteractionSource?,
        cursorBrush: Brush?,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        imeOptions: ImeOptions?,
        keyboardActions: KeyboardActions?,
        enabled: Boolean,
        readOnly: Boolean,
        decorationBox: ((Any?, Any?, Any?) -> Any?)?,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        fun d(i: Int) = default and (1 shl i) != 0
        val ime = if (d(11)) ImeOptions.Default else imeOptions ?: ImeOptions.Default
        val content: @Composable () -> Unit = {
            BasicTextField(
                value, onValueChange, if (d(2)) Modifier else modifier ?: Modifier,
                enabled = if (d(13)) true else enabled,
                readOnly = if (d(14)) false else readOnly,
                textStyle = if (d(3)) TextStyle.Default else textStyle ?: TextStyle.Default,
                keyboardOptions = KeyboardOptions(
                    capitalization = ime.capitalization,
                    autoCorrectEnabled = ime.autoCorrect,
                    keyboardType = ime.keyboardType,
                    imeAction = ime.imeAction,
                    platformImeOptions = ime.platformImeOptions,
                    hintLocales = ime.hintLocales,
                ),
                keyboardActions = if (d(12)) KeyboardActions.Default else keyboardActions ?: KeyboardActions.Default,
                singleLine = ime.singleLine || !(d(8) || softWrap),
                maxLines = if (d(9)) Int.MAX_VALUE else maxLines,
                minLines = if (d(10)) 1 else minLines,
                visualTransformation = if (d(4)) VisualTransformation.None else visualTransformation ?: VisualTransformation.None,
                onTextLayout = if (d(5)) ({}) else onTextLayout ?: {},
                interactionSource = if (d(6)) null else interactionSource,
                cursorBrush = if (d(7)) SolidColor(Color.Black) else cursorBrush ?: SolidColor(Color.Black),
                decorationBox = if (d(15) || decorationBox == null) ({ it() }) else
                    decorationBox as @Composable (@Composable () -> Unit) -> Unit,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
