package scrolling

import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/** Where a scroll comes from. */
typealias ScrollSource = NestedScrollSource

/** `ScrollSource.Companion` through the typealias. */
val NestedScrollSource.Companion.Companion: NestedScrollSource.Companion get() = this

/** NestedScrollSource.UserInput, as its Int value. */
fun NestedScrollSource.Companion.getUserInput_WNlRxjI(): Int = UserInput.hashCode()
