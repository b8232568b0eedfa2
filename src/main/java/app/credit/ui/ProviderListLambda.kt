/*
 * Fills a lazy list with rows from one of three sources, chosen by kind when invoked with a
 * LazyListScope receiver. The first constructor stores a State and a callback with a caller-chosen
 * kind; the second fixes kind to 2 and stores a plain list and a Context. Each branch reads its
 * list once and passes that same list to key building, content typing and row content. It then
 * registers them with one items call whose count is the list size.
 */
package app.credit.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.viewmodel.AnalysisViewModel
import app.viewmodel.HistoryState
import app.viewmodel.ProvidersState
import keys.KeySelector
import lambdas.KeyedLambda
import widgets.compose

class ProviderListLambda :
    Function1<Any?, Any?> {
    /**
     * Kinds 0 and 1 expect the first constructor's State and function. Any other value, including
     * 2 from the second constructor, expects items to be a List and arg to be a Context.
     */
    val kind: Int
    val items: Any
    val state: AnalysisViewModel
    val arg: Any

    constructor(items: State<*>, state: AnalysisViewModel, arg: Function<*>, kind: Int) {
        this.kind = kind
        this.items = items
        this.state = state
        this.arg = arg
    }

    constructor(items: List<*>, arg: Context, state: AnalysisViewModel) {
        this.kind = 2
        this.items = items
        this.arg = arg
        this.state = state
    }

    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as LazyListScope

        when (kind) {
            0 -> {
                // The State's current value must be a HistoryState, and its reports are read when
                // this builder runs.
                val list = ((items as State<*>).value as HistoryState).reports
                val keySelector = KeySelector(12)
                val size = list.size
                val key = androidx.compose.ui.platform.c0(keySelector, 7, list)
                val contentType = ContentTypeLambda(0, list)
                val content = ItemContent(list, state, arg as Function0<*>, 0).asItemContent()
                scope.items(size, key, contentType, KeyedLambda(-632812321, content, true))
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val uiState = items as State<ProvidersState>
                // Unlike kind 0, the row content here also receives the State itself along with
                // the list read from it.
                val list = uiState.value.providers
                val keySelector = KeySelector(16)
                val size = list.size
                val key = androidx.compose.ui.platform.c0(keySelector, 11, list)
                val contentType = ContentTypeLambda(3, list)
                val content = ProviderItemContent(list, state, arg as Function3<*, *, *, *>, uiState)
                scope.items(size, key, contentType, KeyedLambda(-632812321, content, true))
            }

            else -> {
                // A fixed header item is always added ahead of the rows, so an empty list still
                // yields the header plus the placeholder below.
                scope.item(content = HistoryComposableSingletons.editRulesLabel as @Composable LazyItemScope.() -> Unit)
                val list = items as List<*>
                // Extra placeholder item when there is nothing to list.
                if (list.isEmpty()) {
                    scope.item(content = HistoryComposableSingletons.continueIcon as @Composable LazyItemScope.() -> Unit)
                }
                val keySelector = KeySelector(17)
                val size = list.size
                val key = androidx.compose.ui.platform.c0(keySelector, 13, list)
                val contentType = ContentTypeLambda(8, list)
                val content = ItemContent(list, arg as Context, state).asItemContent()
                scope.items(size, key, contentType, KeyedLambda(-632812321, content, true))
            }
        }
        return Unit
    }
}

/** A list row's body as the lazy list's item content in compiled form (item scope, index, composer, changed). */
private fun ItemContent.asItemContent(): (Any?, Any?, Composer, Int) -> Unit =
    { scope, index, composer, _ -> composer.compose { this(scope, index) } }
