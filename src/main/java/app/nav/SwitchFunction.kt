/*
 * One function object stands in for many small bodies, chosen by caseId: a context cast,
 * navigation argument and option setup, per-item key extractors, a label formatter and
 * serialization builder hooks. A caller builds an instance with a fixed caseId and passes it
 * wherever a one-argument function is expected. Each body hard-casts p1 to the type it needs, so
 * an argument of the wrong type throws ClassCastException. Bodies that only configure a builder
 * yield Unit.
 */
package app.nav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import app.credit.ui.ListEntry
import app.credit.ui.formatShekels
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.R8SerialDescriptorsKt as SerialDescriptorsKt
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.R8JsonElementSerializer as JsonElementSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.b
import work.shulman.credit.data.ActionItem
import work.shulman.credit.data.ApiClient
import work.shulman.credit.data.CategoryRule
import work.shulman.credit.data.Provider
import work.shulman.credit.data.SavedReportSummary
import work.shulman.credit.data.Suggestion
import work.shulman.credit.data.TransactionRow
import kotlin.coroutines.CoroutineContext

// Several small lambdas share this class; caseId selects which body runs.
class SwitchFunction(val caseId: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any caseId outside 0 to 23, including negative values, falls through to the JSON builder
        // branch.
        val result = when (caseId) {
            // The first cast throws if p1 is not a context element, while the second yields null
            // for elements that are not dispatchers, which Dispatcher.get and minusKey depend on.
            0 -> (p1 as CoroutineContext.Element) as? Dispatcher
            1 -> {
                // Cases 1 to 5 have identical bodies: the argument becomes a string typed argument
                // with an empty default, so a missing value reads as empty text.
                val g = p1 as NavArgumentBuilder
                g.type = NavType.StringType
                g.defaultValue = ""
            }
            2 -> {
                val g = p1 as NavArgumentBuilder
                g.type = NavType.StringType
                g.defaultValue = ""
            }
            3 -> {
                val g = p1 as NavArgumentBuilder
                g.type = NavType.StringType
                g.defaultValue = ""
            }
            4 -> {
                val g = p1 as NavArgumentBuilder
                g.type = NavType.StringType
                g.defaultValue = ""
            }
            5 -> {
                val g = p1 as NavArgumentBuilder
                g.type = NavType.StringType
                g.defaultValue = ""
            }
            6 -> {
                val g = p1 as NavOptionsBuilder

                // Case 7 makes the pop inclusive, so signin itself is removed as well as the
                // entries above it.
                g.popUpTo("signin", SwitchFunction(7) as PopUpToBuilder.() -> Unit)
            }
            7 -> {
                val g = p1 as PopUpToBuilder

                g.inclusive = true
            }
            8 -> {
                val g = p1 as NavOptionsBuilder

                // Without a builder block the pop is not inclusive, so wizard/providers stays on
                // the back stack.
                g.popUpTo("wizard/providers")
            }
            9 -> {
                val g = p1 as NavOptionsBuilder

                g.launchSingleTop = true
            }
            10 -> {
                val k = p1 as NavOptionsBuilder

                k.popUpTo(0)
            }
            11 -> {
                // The cast only checks that the argument is an Int; the value is then dropped and
                // Unit returned.
                p1 as Int
                Unit
            }
            // Cases 12 to 17 each return one identifying property of the item passed in.
            12 -> (p1 as SavedReportSummary).id
            13 -> (p1 as ListEntry).key
            14 -> (p1 as ActionItem).id
            15 -> (p1 as CategoryRule).merchantKey
            16 -> (p1 as Provider).id
            17 -> (p1 as Suggestion).id
            18 -> {
                val row = p1 as TransactionRow
                // A null id falls back to merchant, date and amount joined, with null parts as
                // empty text; merchant Cafe, date null and an amount printing as 12.5 give
                // Cafe12.5, and two rows alike in all three get the same value.
                row.id ?: ((row.merchant ?: "") + (row.date ?: "") + row.amount)
            }
            // Key Food with value 42 yields Food, a space, then formatShekels(42.0); a non-string
            // key or non-numeric value throws.
            19 -> (p1 as Map.Entry<*, *>).let { "${it.key as String} ${formatShekels((it.value as Number).toDouble())}" }
            20 -> SerialDescriptorsKt.a(p1 as ClassSerialDescriptorBuilder)
            21 -> SerialDescriptorsKt.b(p1 as ClassSerialDescriptorBuilder)
            22 -> JsonElementSerializer.a(p1 as ClassSerialDescriptorBuilder)
            23 -> JsonObject.b(p1 as Map.Entry<*, *>)
            else -> ApiClient.json(p1 as JsonBuilder)
        }

        return result
    }
}
