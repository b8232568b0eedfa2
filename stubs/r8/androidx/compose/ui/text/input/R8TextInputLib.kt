// Maps R8-renamed names onto the real library (androidx.compose.ui.text.input).
@file:JvmName("R8TextInputLib")
package androidx.compose.ui.text.input

typealias J_2 = TextFieldValue
typealias g_2 = DeleteSurroundingTextCommand
typealias U_2 = VisualTransformation
typealias q_2 = ImeOptions
