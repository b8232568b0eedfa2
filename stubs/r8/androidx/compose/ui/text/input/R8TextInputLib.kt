// Maps R8-renamed names onto the real library (androidx.compose.ui.text.input).
@file:JvmName("R8TextInputLib")
package androidx.compose.ui.text.input

/**
 * An OffsetMapping written with its R8-renamed members, which the real ones forward to: [i] maps
 * an original offset to the transformed text (the copied magnifier code maps the selection's raw
 * offset through it), [e] maps back.
 */
interface y_2 : OffsetMapping {
    fun e(offset: Int): Int

    fun i(offset: Int): Int

    override fun originalToTransformed(offset: Int): Int = i(offset)

    override fun transformedToOriginal(offset: Int): Int = e(offset)
}

/** TextFieldValue.annotatedString */
val TextFieldValue.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString

/** TextFieldValue.selection, packed (start shl 32 or end). */
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)

/** TextFieldValue.composition */
val TextFieldValue.c: androidx.compose.ui.text.TextRange? get() = composition

/** ImeOptions.imeAction, as its Int value. */
val ImeOptions.e: Int get() = imeAction.hashCode()

/** ImeAction from its Int value. */
fun o_2(value: Int): ImeAction = listOf(
    ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search,
    ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done,
).first { it.hashCode() == value }

fun VisualTransformation.Companion.getNone(): VisualTransformation = VisualTransformation.None

/** KeyboardType.Password; the caller hands it on to the KeyboardOptions constructor (A.m0). */
fun KeyboardType.Companion.getPassword_PjHm6EE(): KeyboardType = KeyboardType.Password

fun KeyboardType.Companion.getText_PjHm6EE(): KeyboardType = KeyboardType.Text

