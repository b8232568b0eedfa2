package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import u1.ComposableDestination

/** AnimatedContent body of the copied NavHost: the entry's destination content inside its saveable state. */
class NavHostContent(private val holder: SaveableStateHolder, private val inPredictiveBack: MutableState<Boolean>,
                     private val visibleEntries: State<*>, private val kind: Int) : (Any?, Any?, Composer, Int) -> Unit {
    /**
     * Nothing is composed unless entry.h is a ComposableDestination.
     */
    override fun invoke(scope: Any?, target: Any?, composer: Composer, changed: Int) = composer.compose {
        val entry = target as t1.l_2
        val destination = entry.h as? ComposableDestination
        // State is saved under entry.id, so a destination keeps it when its entry comes back.
        if (destination != null) holder.SaveableStateProvider(entry.id) { destination.content(entry) }
    }
}
