package work.shulman.credit.data

import kotlinx.serialization.Serializable

/** A suggestion attached to a report. */
@Serializable
data class Suggestion(val id: String)
