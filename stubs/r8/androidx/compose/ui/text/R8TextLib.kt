// Maps R8-renamed names onto the real library (androidx.compose.ui.text).
@file:JvmName("R8TextLib")
package androidx.compose.ui.text

typealias M_2 = TextLayoutResult

/** AnnotatedString.text */
val AnnotatedString.g: String get() = text
