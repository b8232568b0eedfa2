package formatting

import app.credit.ui.MoneyFormat

/** A provider's share as "<provider> <amount>". */
class ProviderEntryLabelLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? {
        val e = entry as Map.Entry<*, *>
        return "${e.key} ${MoneyFormat.formatAmount(e.value as Double)}"
    }
}
