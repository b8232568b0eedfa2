package keys

import work.shulman.credit.data.Provider
import work.shulman.credit.data.SavedReportSummary
import work.shulman.credit.data.Suggestion

/** A lazy list's item key: kind 12 a saved report's id, 16 a provider's id, any other a suggestion's id. */
class KeySelector(private val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind other than 12 or 16 casts to Suggestion, so a mismatched item throws
     * ClassCastException.
     */
    override fun invoke(item: Any?): Any? = when (kind) {
        12 -> (item as SavedReportSummary).id
        16 -> (item as Provider).id
        else -> (item as Suggestion).id
    }
}
