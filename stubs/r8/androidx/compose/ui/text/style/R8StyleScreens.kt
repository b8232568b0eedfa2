// Maps the R8-renamed androidx.compose.ui.text.style.w_2 (TextAlign) onto the real library.
@file:JvmName("R8StyleScreens")
@file:Suppress("ClassName")

package androidx.compose.ui.text.style

typealias w_2 = TextAlign

val TextAlign.Companion.Companion: TextAlign.Companion get() = this
