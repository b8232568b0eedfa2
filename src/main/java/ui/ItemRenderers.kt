package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer
import app.lazy.ItemHost
import composition.ComposableLambda
import items.ItemProvider
import state.StateHolder

/** An item's content in compiled form: the provider's item inside the saveable state of its key. */
object ItemContentRenderer {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(provider: ItemProvider, key: Any?, index: Int, stateHolder: Any?, composer: Composer, changed: Int) {
        // State is saved under key, or under index when key is null, so null-keyed items keep
        // their state by position.
        val content: @Composable () -> Unit = {
            (stateHolder as StateHolder).SaveableStateProvider(key ?: index) { provider.Item(index, key) }
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/**
 * A pinnable item in compiled form: [content] under a pinnable container that keeps [key] in the
 * host's pinned keys while anything holds a pin.
 */
object ItemWrapperRenderer {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(key: Any?, index: Int, host: ItemHost, content: ComposableLambda, composer: Composer, changed: Int) {
        val wrapper: @Composable () -> Unit = {
            val container = remember(key, host) {
                object : PinnableContainer {
                    override fun pin(): PinnableContainer.PinnedHandle {
                        // Every pin adds key to host.pinned.
                        host.pinned.add(key)
                        // Releasing this handle removes key again.
                        return PinnableContainer.PinnedHandle { host.pinned.remove(key) }
                    }
                }
            }
            CompositionLocalProvider(LocalPinnableContainer provides container) {
                // Content sees this container through LocalPinnableContainer.
                content.invoke(currentComposer, 0)
            }
        }
        (wrapper as (Composer, Int) -> Unit)(composer, 1)
    }
}
