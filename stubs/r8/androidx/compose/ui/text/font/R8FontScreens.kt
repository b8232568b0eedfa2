// Maps the R8-renamed androidx.compose.ui.text.font.r_2 (FontWeight) onto the real library.
@file:JvmName("R8FontScreens")
@file:Suppress("ClassName")

package androidx.compose.ui.text.font

typealias r_2 = FontWeight

val FontWeight.Companion.Companion: FontWeight.Companion get() = this
