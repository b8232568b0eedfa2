// Plain stand-ins in the package R8 named `w` (lazy layout internals): an IntervalList interval (`a` its
// start index) and the restart block of ProviderScreens.PinnableItem.
@file:Suppress("ClassName")

package w

import androidx.compose.runtime.Composer
import app.ui.screens.ProviderScreens

/**
 * Unlike IntervalList.Interval, start and size go unchecked.
 */
class j_2(@JvmField val a: Int, @JvmField val size: Int, @JvmField val value: Any?)

class x_2(private val key: Any?, private val index: Int, private val pinnedList: app.lazy.D_2, private val content: R.a_2,
          private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ProviderScreens.PinnableItem(key, index, pinnedList, content, composer, changed or 1)
}
