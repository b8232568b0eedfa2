package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Selectors in compiled form (arguments, composer, changed). */
object Selectors {
    /**
     * A chip per option of [options], the one at [initial] chosen first; choosing one hands it to [onSelect].
     * [label] gives each option's text.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun filterSelector(options: List<String>, initial: Int, onSelect: Function1<*, *>, label: Function1<*, *>, modifier: Modifier?,
                       composer: Composer, changed: Int) {
        // The chosen index survives configuration changes and starts at [initial].
        // rememberSaveable has no key, so later values of [initial] are ignored.
        val content: @Composable () -> Unit = {
            val chosen = rememberSaveable { mutableIntStateOf(initial) }
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                options.forEachIndexed { index, option ->
                    FilterChip(chosen.intValue == index, {
                        chosen.intValue = index
                        (onSelect as (String) -> Any?)(option)
                    }, { Text((label as (String) -> Any?)(option) as String) })
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
