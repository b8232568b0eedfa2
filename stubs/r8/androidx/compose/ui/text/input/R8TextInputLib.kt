// Maps R8-renamed names onto the real library (androidx.compose.ui.text.input).
@file:JvmName("R8TextInputLib")
package androidx.compose.ui.text.input

typealias J_2 = TextFieldValue
typealias g_2 = DeleteSurroundingTextCommand
typealias U_2 = VisualTransformation
typealias q_2 = ImeOptions

/** An OffsetMapping written with its R8-renamed members, which the real ones forward to. */
interface y_2 : OffsetMapping {
    fun e(offset: Int): Int

    fun i(offset: Int): Int

    override fun originalToTransformed(offset: Int): Int = e(offset)

    override fun transformedToOriginal(offset: Int): Int = i(offset)
}
