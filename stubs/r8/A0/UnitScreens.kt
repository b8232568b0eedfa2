// Maps the R8-renamed A0.o_2 (androidx.compose.ui.unit.IntRect) and A0.g_2 (Dp) onto the real library.
@file:Suppress("ClassName")

package A0

import androidx.compose.ui.unit.Dp

typealias o_2 = androidx.compose.ui.unit.IntRect
typealias g_2 = Dp

/** `g_2.Companion` through the typealias. */
val Dp.Companion.Companion: Dp.Companion get() = this
