/*
 * One function class stands in for many small callbacks that capture up to two values, first and
 * second; caseId decides both their types and the body that runs. The cases cover cancelling a
 * posted Runnable, releasing a lock, updating Compose state from text or map input, loading a bank
 * login page in a WebView, and filling a LazyListScope with report sections. Each body casts its
 * captured values and p1, so a wrong pairing of caseId and arguments throws ClassCastException.
 * Every case ends by returning Unit.
 */
package app.report

import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.compose.lambdas.composableItemLambda as composableLambdaInstance
import app.credit.ui.ButtonLabelLambda
import app.credit.ui.CardListContent
import app.credit.ui.ReportSectionContent
import app.credit.ui.ReportSectionItem
import app.credit.ui.SavingsEstimateItem
import app.credit.ui.addNonEmptySection
import app.credit.ui.bankLoginUrl
import app.credit.ui.loadCount
import app.sync.Lock
import app.sync.LockWaiter
import app.util.StringUtils
import work.shulman.credit.data.ProviderField
import work.shulman.credit.data.ReportAnalysis
import work.shulman.credit.data.ReportPayload

// Several small lambdas share this class; caseId selects which body runs.
class ReportLambda(
    private val first: Any?,
    val caseId: Int,
    private val second: Any?
): (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            // Cancels the captured Runnable if it is still queued on the dispatcher's handler.
            0 -> (first as HandlerDispatcher).handler.removeCallbacks(second as Runnable)
            1 -> {
                // The lock is released on behalf of the waiter's recorded owner, not the caller.
                val it = second as LockWaiter

                (first as Lock).unlock(it.owner)
            }
            2 -> {
                val it = p1 as String

                (first as MutableState<String>).value = it

                // The text is stored in the first state even when blank; only non-blank input
                // resets the second state to empty.
                if (!StringUtils.isBlank(it)) (second as MutableState<String>).value = ""
            }
            3 -> {
                val url = bankLoginUrl(
                    loadCount(second as MutableState<*>),
                    first as String
                )

                // Calls loadUrl only when the WebView is not already showing the target, so
                // repeated calls do not reload the same page.
                if ((p1 as WebView).url != url) p1.loadUrl(url)
            }
            4 -> {
                // The callback gets the map before the flag is cleared, so it runs while the flag
                // is still true.
                val it = p1 as Map<String, String>
                (first as (Any?) -> Any?).invoke(it)

                (second as MutableState<Boolean>).value = false
            }
            5 -> {
                val value = p1 as String
                val current = (second as MutableState<Map<String, String>>).value
                val key = (first as ProviderField).key

                // A new map object is built rather than edited in place. With current empty and
                // key id, value 1 gives a one-entry singletonMap; otherwise the copy keeps
                // insertion order, and an existing key keeps its position while taking the new
                // value.
                val updated = if (current.isEmpty()) {
                    java.util.Collections.singletonMap<String, String>(key, value)
                } else {
                    val linkedHashMap = LinkedHashMap<String, String>(current)

                    linkedHashMap.put(key, value)

                    linkedHashMap
                }

                (second as MutableState<Map<String, String>>).value = updated
            }
            6 -> {
                val lazyListScope = p1 as LazyListScope

                val payload = first as ReportPayload

                // Item order is fixed here: two payload sections, an optional savings estimate,
                // optional cards, then two more payload sections.
                lazyListScope.item(
                    content = composableLambdaInstance(-712855184, true, ReportSectionItem(payload, 6))
                        as @Composable LazyItemScope.() -> Unit
                )

                lazyListScope.item(
                    content = composableLambdaInstance(-1515133351, true, ReportSectionItem(payload, 7))
                        as @Composable LazyItemScope.() -> Unit
                )

                // With no analysis, or an analysis without a savings estimate, the savings item is
                // skipped and the rest still appear.
                val analysis = payload.analysis

                if (analysis != null) {
                    val savingsEstimate = analysis.savingsEstimate

                    if (savingsEstimate != null) lazyListScope.item(
                        content = composableLambdaInstance(1936341142, true, SavingsEstimateItem(savingsEstimate, 1))
                            as @Composable LazyItemScope.() -> Unit
                    )
                }

                // The card list item is added only when the payload has at least one card.
                if (payload.cards.isNotEmpty()) lazyListScope.item(
                    content = composableLambdaInstance(
                        -1100964939,
                        true,
                        CardListContent(2, payload.cards)
                    ) as @Composable LazyItemScope.() -> Unit
                )

                lazyListScope.item(
                    content = composableLambdaInstance(-1860049096, true, ReportSectionItem(payload, 8))
                        as @Composable LazyItemScope.() -> Unit
                )

                lazyListScope.item(
                    content = composableLambdaInstance(2090002455, true, ReportSectionItem(payload, 9))
                        as @Composable LazyItemScope.() -> Unit
                )
            }
            else -> {
                val lazyListScope = p1 as LazyListScope

                // The analysis may be null; the label item and the payload content item are still
                // added, and the other sections get an empty list.
                val it = first as ReportAnalysis?

                lazyListScope.item(
                    content = composableLambdaInstance(-940402188, true, ButtonLabelLambda(2, it))
                        as @Composable LazyItemScope.() -> Unit
                )

                if (it != null) {
                    val savingsEstimate = it.savingsEstimate

                    if (savingsEstimate != null) lazyListScope.item(
                        content = composableLambdaInstance(1243281678, true, SavingsEstimateItem(savingsEstimate, 0))
                            as @Composable LazyItemScope.() -> Unit
                    )
                }

                // Each list field falls back to an empty list when either the analysis or the
                // field is null, so addNonEmptySection never receives null.
                val keyFindings = if (it == null) null else it.keyFindings

                addNonEmptySection(
                    lazyListScope,
                    2131624049,
                    keyFindings ?: emptyList(),
                    "\uD83D\uDD0D"
                )

                val improvementIdeas = if (it == null) null else it.improvementIdeas

                addNonEmptySection(
                    lazyListScope,
                    2131624048,
                    improvementIdeas ?: emptyList(),
                    "✨"
                )

                // This payload content item always sits between the improvement ideas section and
                // the next actions section.
                lazyListScope.item(
                    content = composableLambdaInstance(-116273045, true, ReportSectionContent(second as ReportPayload, 2))
                        as @Composable LazyItemScope.() -> Unit
                )

                val nextActions = if (it == null) null else it.nextActions

                addNonEmptySection(
                    lazyListScope,
                    2131624050,
                    nextActions ?: emptyList(),
                    "→"
                )

                // Risk flags get their own item rather than addNonEmptySection, and are copied
                // into a new ArrayList before being captured.
                val riskFlags = (if (it == null) null else it.riskFlags) ?: emptyList()

                if (riskFlags.isNotEmpty()) lazyListScope.item(
                    content = composableLambdaInstance(-1066152561, true, ButtonLabelLambda(3, ArrayList(riskFlags)))
                        as @Composable LazyItemScope.() -> Unit
                )

                val dataQuality = if (it == null) null else it.dataQuality

                addNonEmptySection(
                    lazyListScope,
                    2131624047,
                    dataQuality ?: emptyList(),
                    "ℹ"
                )
            }
        }

        // Every case returns Unit, so the function's result carries no data.
        return Unit
    }
}
