// Plain stand-in in the package R8 named `q0` (compose-ui scroll capture internals): a found candidate.
@file:Suppress("ClassName")

package q0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntRect

data class l_2(val node: r0.r_2, val depth: Int, val viewportBounds: IntRect, val coordinates: LayoutCoordinates)
