package app.compose.lambdas

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** The text fields in compiled form: (arguments, composer, changed, defaults). */
object TextFieldComposables {
    /** BasicTextField over a String; a set bit i of [default] gives argument i its real default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textField(
        value: String,
        onValueChange: (Any?) -> Unit,
        modifier: Modifier?,
        singleLine: Boolean,
        enabled: Boolean,
        textStyle: TextStyle?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        readOnly: Boolean,
        minLines: Int,
        maxLines: Int,
        visualTransformation: VisualTransformation?,
        onTextLayout: ((Any?) -> Unit)?,
        interactionSource: MutableInteractionSource?,
        cursorBrush: Brush?,
        decorationBox: ((Any?, Any?, Any?) -> Any?)?,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        fun d(i: Int) = default and (1 shl i) != 0
        val content: @Composable () -> Unit = {
            BasicTextField(
                value, onValueChange, if (d(2)) Modifier else modifier ?: Modifier,
                enabled = if (d(4)) true else enabled,
                readOnly = if (d(8)) false else readOnly,
                textStyle = if (d(5)) TextStyle.Default else textStyle ?: TextStyle.Default,
                keyboardOptions = if (d(6)) KeyboardOptions.Default else keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = if (d(7)) KeyboardActions.Default else keyboardActions ?: KeyboardActions.Default,
                singleLine = if (d(3)) false else singleLine,
                maxLines = if (d(10)) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (d(9)) 1 else minLines,
                visualTransformation = if (d(11)) VisualTransformation.None else visualTransformation ?: VisualTransformation.None,
                onTextLayout = if (d(12)) ({}) else onTextLayout ?: {},
                interactionSource = if (d(13)) null else interactionSource,
                cursorBrush = if (d(14)) SolidColor(Color.Black) else cursorBrush ?: SolidColor(Color.Black),
                decorationBox = if (d(15) || decorationBox == null) ({ it() }) else
                    decorationBox as @Composable (@Composable () -> Unit) -> Unit,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
