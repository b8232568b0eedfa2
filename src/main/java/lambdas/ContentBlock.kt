package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Composable
import app.lazy.CacheEntry
import app.lazy.ItemContentCache
import items.ItemProvider
import ui.ItemContentRenderer

/**
 * Kind 15: the content of a cached item. It finds the entry's item again when items moved, shows it,
 * and drops the entry's content when it leaves the composition.
 */
class ContentBlock(private val owner: ItemContentCache, private val kind: Int, private val entry: CacheEntry) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // A changed value whose low bits are 2 means nothing changed; while skipping, the previous
        // content stays.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val provider = owner.itemProvider.invoke() as ItemProvider
        var index = entry.index
        // The cached index is trusted when its key still matches; only a moved key triggers a
        // search.
        if (index >= provider.keyIndexMap.size || provider.keyIndexMap[index] != entry.slot) {
            index = provider.keyIndexMap.indexOf(entry.slot)
            // A key that is gone gives -1, which is not stored, and the item is not shown.
            if (index != -1) entry.index = index
        }
        if (index != -1) {
            ItemContentRenderer.render(provider, entry.slot, index, owner.registry, composer, 0)
        }
        // Runs even when the item is gone, so the entry's content is always cleared when it
        // leaves.
        val effect: @Composable () -> Unit = {
            DisposableEffect(entry.slot) { onDispose { entry.content = null } }
        }
        (effect as (Composer, Int) -> Unit)(composer, 0)
        return Unit
    }
}
