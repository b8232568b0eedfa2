package placement

import androidx.compose.ui.layout.Placeable

/** A measured child and where it goes. */
class PlacedChild(private val placeable: Placeable, private val x: Int, private val y: Int) {
    /**
     * x and y are relative to the parent; place does not mirror them in right-to-left layouts.
     */
    fun placeIn(scope: Placeable.PlacementScope) = with(scope) { placeable.place(x, y) }
}
