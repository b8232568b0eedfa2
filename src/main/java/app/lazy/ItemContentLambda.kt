/*
 * Composable function object with two shapes chosen by `kind`: the ItemHost constructor sets 1 and
 * the ItemProvider constructor sets 0. invoke ignores `__changed` and forwards `d_2.U(flags or 1)`
 * to ItemContentRenderer.render for kind 0, or to ItemWrapperRenderer.render otherwise, casting
 * `source` and `content` back to the types the matching constructor stored.
 */
package app.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2
import composition.ComposableLambda
import items.ItemProvider
import kotlin.jvm.internal.Lambda
import ui.ItemContentRenderer
import ui.ItemWrapperRenderer

class ItemContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Only the constructors set this, to 0 or 1, and it picks the renderer in invoke.
     */
    private val kind: Int
    private val key: Any?
    private val index: Int
    private val flags: Int
    /**
     * Holds an ItemHost when kind is 1 and an ItemProvider when kind is 0; the casts in invoke
     * rely on that pairing.
     */
    private val source: Any?
    private val content: Any?

    constructor(
        key: Any?,
        index: Int,
        source: ItemHost,
        content: ComposableLambda,
        flags: Int,
    ) : super(2) {
        // Kind 1 routes invoke to ItemWrapperRenderer, where content is cast back to
        // ComposableLambda.
        this.kind = 1
        this.key = key
        this.index = index
        this.source = source
        this.content = content
        this.flags = flags
    }

    constructor(
        source: ItemProvider,
        key: Any?,
        index: Int,
        content: Any?,
        flags: Int,
    ) : super(2) {
        // Kind 0 routes invoke to ItemContentRenderer; content stays untyped and is passed on
        // unchanged.
        this.kind = 0
        this.source = source
        this.key = key
        this.index = index
        this.content = content
        this.flags = flags
    }

    override fun invoke(
        __composer: Composer,
        __changed: Int,
    ) {
        // The lowest bit of flags is always set before U is applied, whatever `__changed` holds.
        val corrected = d_2.U(flags or 1)
        when (kind) {
            0 -> ItemContentRenderer.render(source as ItemProvider, key, index, content, __composer, corrected)
            else -> ItemWrapperRenderer.render(key, index, source as ItemHost, content as ComposableLambda, __composer, corrected)
        }
    }
}
