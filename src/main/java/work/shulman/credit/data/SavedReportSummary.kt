package work.shulman.credit.data

import kotlinx.serialization.Serializable

/** One saved report in the list of saved reports. */
@Serializable
data class SavedReportSummary(val id: String)
