// Maps R8-renamed names onto the real library (androidx.compose.ui.text.font).
@file:JvmName("R8FontLib")
package androidx.compose.ui.text.font

typealias r_2 = FontWeight
typealias n_2 = FontStyle

/** GenericFontFamily.name */
val GenericFontFamily.f: String get() = name

/** FontWeight.weight */
val FontWeight.g: Int get() = weight

/** Lets `r_2.Companion` reach the real companion through the typealias. */
val FontWeight.Companion.Companion: FontWeight.Companion get() = this

fun FontWeight.Companion.getNormal(): FontWeight = FontWeight.Normal

/** FontStyle's equals on raw values. */
fun FontStyle.Companion.a(style: Int, other: Int): Boolean = style == other

fun FontStyle.Companion.getNormal___LCdwA(): Int = FontStyle.Normal.value

fun FontStyle.Companion.getItalic___LCdwA(): Int = FontStyle.Italic.value

/** Lets `n_2.Companion` reach the real companion through the typealias. */
val FontStyle.Companion.Companion: FontStyle.Companion get() = this

fun FontWeight.Companion.getMedium(): FontWeight = FontWeight.Medium

fun FontWeight.Companion.getSemiBold(): FontWeight = FontWeight.SemiBold

fun FontWeight.Companion.getBold(): FontWeight = FontWeight.Bold
