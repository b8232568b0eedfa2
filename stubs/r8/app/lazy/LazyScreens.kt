// Plain stand-ins for foundation's internal LazyLayoutPinnableItem (C_2) and LazyLayoutPinnedItemList (D_2),
// which the decompiler placed in app.lazy, for the copied ProviderScreens.PinnableItem.
@file:Suppress("ClassName")

package app.lazy

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.PinnableContainer

/** Items currently pinned. */
class D_2 : ArrayList<C_2>()

/**
 * `c` its index, `d` its pin count, `e` the handle it holds on its parent, `f` the parent;
 * `a()` pins, `b()` releases. Pinned items are kept in the list while pinned.
 */
class C_2(val key: Any?, private val pinnedList: D_2) : PinnableContainer, PinnableContainer.PinnedHandle {
    class Index { var value by mutableIntStateOf(-1); fun f(index: Int) { value = index } }
    class Count { var value by mutableIntStateOf(0); fun e(): Int = value }

    @JvmField val c = Index()
    @JvmField val d = Count()
    @JvmField val e = mutableStateOf<C_2?>(null)
    @JvmField val f = mutableStateOf<C_2?>(null)

    fun a(): C_2 {
        if (d.value == 0) { pinnedList.add(this); f.value?.a()?.also { e.value = it } }
        d.value++
        return this
    }

    fun b() {
        check(d.value > 0) { "Release should only be called once" }
        d.value--
        if (d.value == 0) { pinnedList.remove(this); e.value?.b(); e.value = null }
    }

    override fun pin(): PinnableContainer.PinnedHandle = a()

    override fun release() = b()

    /** Releases every pin when the item leaves the composition. */
    fun onDisposed() { repeat(d.value) { b() } }
}
