/*
 * Re-runs one of two text field composables with the arguments captured at construction, choosing
 * by caseId. The String constructor sets caseId 0 and invoke then calls
 * TextFieldComposables.textField; the TextFieldValue constructor sets caseId 1 and invoke calls
 * TextIndexUtils.valueTextField. Because both constructors share the same fields, value holds
 * either a String or a TextFieldValue and keyboardOptions either a KeyboardOptionSet or
 * ImeOptions, and invoke casts them back for the matching call. The composer given to invoke is
 * forwarded, while its changed argument is ignored in favour of the captured bits.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2
import interaction.InteractionTracker
import kotlin.jvm.internal.Lambda

/** Composable restart lambda; [caseId] 0 renders the string text field, 1 the value text field. */
class TextFieldComposable : Lambda<Unit>, (Composer, Int) -> Unit {
    @JvmField val cursorBrush: androidx.compose.ui.graphics.Brush?
    @JvmField val caseId: Int
    /**
     * Passed on after being ORed with 1 and run through d_2.U; for example 6 becomes 7 before that
     * call.
     */
    @JvmField val changedBits: Int
    @JvmField val decorationBox: (Any?, Any?, Any?) -> Any?
    @JvmField val defaultBits: Int
    @JvmField val enabled: Boolean
    @JvmField val interactionSource: InteractionTracker?
    @JvmField val keyboardActions: KeyboardActionSet
    /**
     * Holds ImeOptions when caseId is 1 and a KeyboardOptionSet when caseId is 0; a mismatch makes
     * the cast in invoke throw.
     */
    @JvmField val keyboardOptions: Any?
    @JvmField val maxLines: Int
    @JvmField val minLines: Int
    @JvmField val modifier: androidx.compose.ui.r_2
    @JvmField val onTextLayout: ((Any?) -> Unit)?
    @JvmField val onValueChange: (Any?) -> Unit
    @JvmField val readOnly: Boolean
    @JvmField val singleLine: Boolean
    @JvmField val textStyle: androidx.compose.ui.text.S_2
    /**
     * A String for caseId 0 and a TextFieldValue for caseId 1.
     */
    @JvmField val value: Any?
    @JvmField val visualTransformation: androidx.compose.ui.text.input.VisualTransformation?

    constructor(
        value: androidx.compose.ui.text.input.TextFieldValue,
        onValueChange: (Any?) -> Unit,
        modifier: androidx.compose.ui.r_2,
        textStyle: androidx.compose.ui.text.S_2,
        visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
        onTextLayout: ((Any?) -> Unit)?,
        interactionSource: InteractionTracker?,
        cursorBrush: androidx.compose.ui.graphics.Brush?,
        singleLine: Boolean,
        minLines: Int,
        maxLines: Int,
        imeOptions: androidx.compose.ui.text.input.ImeOptions,
        keyboardActions: KeyboardActionSet,
        enabled: Boolean,
        readOnly: Boolean,
        decorationBox: (Any?, Any?, Any?) -> Any?,
        changedBits: Int,
        defaultBits: Int
    ) : super(2) {
        // caseId 1 sends invoke to the else branch; imeOptions is stored in the keyboardOptions
        // field.
        this.caseId = 1
        this.value = value
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.textStyle = textStyle
        this.visualTransformation = visualTransformation
        this.onTextLayout = onTextLayout
        this.interactionSource = interactionSource
        this.cursorBrush = cursorBrush
        this.singleLine = singleLine
        this.minLines = minLines
        this.maxLines = maxLines
        this.keyboardOptions = imeOptions
        this.keyboardActions = keyboardActions
        this.enabled = enabled
        this.readOnly = readOnly
        this.decorationBox = decorationBox
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    constructor(
        text: String,
        onValueChange: (Any?) -> Unit,
        modifier: androidx.compose.ui.r_2,
        singleLine: Boolean,
        enabled: Boolean,
        textStyle: androidx.compose.ui.text.S_2,
        keyboardOptions: KeyboardOptionSet,
        keyboardActions: KeyboardActionSet,
        readOnly: Boolean,
        minLines: Int,
        maxLines: Int,
        visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
        onTextLayout: ((Any?) -> Unit)?,
        interactionSource: InteractionTracker?,
        cursorBrush: androidx.compose.ui.graphics.Brush?,
        decorationBox: (Any?, Any?, Any?) -> Any?,
        changedBits: Int,
        defaultBits: Int
    ) : super(2) {
        // caseId 0 sends invoke to the textField branch, and the text string becomes value.
        this.caseId = 0
        this.value = text
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.singleLine = singleLine
        this.enabled = enabled
        this.textStyle = textStyle
        this.keyboardOptions = keyboardOptions
        this.keyboardActions = keyboardActions
        this.readOnly = readOnly
        this.minLines = minLines
        this.maxLines = maxLines
        this.visualTransformation = visualTransformation
        this.onTextLayout = onTextLayout
        this.interactionSource = interactionSource
        this.cursorBrush = cursorBrush
        this.decorationBox = decorationBox
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * The changed parameter is unused; both branches rebuild their flags from the captured bits.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (this.caseId) {
            0 -> {
                val updatedChanged = d_2.U(this.changedBits or 1)
                // Unlike changedBits, defaultBits gets no extra bit before d_2.U.
                val updatedDefault = d_2.U(this.defaultBits)
                TextFieldComposables.textField(
                    this.value as String,
                    this.onValueChange,
                    this.modifier,
                    this.singleLine,
                    this.enabled,
                    this.textStyle,
                    this.keyboardOptions as KeyboardOptionSet,
                    this.keyboardActions,
                    this.readOnly,
                    this.minLines,
                    this.maxLines,
                    this.visualTransformation,
                    this.onTextLayout,
                    this.interactionSource,
                    this.cursorBrush,
                    this.decorationBox,
                    composer,
                    updatedChanged,
                    updatedDefault
                )
            }

            else -> {
                // Any caseId other than 0 lands here, so this branch relies on the TextFieldValue
                // constructor having been used.
                val updatedChanged = d_2.U(this.changedBits or 1)
                val updatedDefault = d_2.U(this.defaultBits)
                TextIndexUtils.valueTextField(
                    this.value as androidx.compose.ui.text.input.TextFieldValue,
                    this.onValueChange,
                    this.modifier,
                    this.textStyle,
                    this.visualTransformation,
                    this.onTextLayout,
                    this.interactionSource,
                    this.cursorBrush,
                    this.singleLine,
                    this.minLines,
                    this.maxLines,
                    this.keyboardOptions as androidx.compose.ui.text.input.ImeOptions,
                    this.keyboardActions,
                    this.enabled,
                    this.readOnly,
                    this.decorationBox,
                    composer,
                    updatedChanged,
                    updatedDefault
                )
            }
        }
    }
}
