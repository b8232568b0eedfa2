// Maps the R8-renamed A0.o_2 (androidx.compose.ui.unit.IntRect) onto the real library.
@file:Suppress("ClassName")

package A0

typealias o_2 = androidx.compose.ui.unit.IntRect
