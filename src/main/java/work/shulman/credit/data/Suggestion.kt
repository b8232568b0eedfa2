package work.shulman.credit.data

import kotlinx.serialization.Serializable

/** A suggestion attached to a report; source is "llm", "rule" or "user". */
@Serializable
data class Suggestion(
    val id: String,
    val label: String = "",
    val detail: String? = null,
    val contactType: String? = null,
    val contactValue: String? = null,
    val source: String? = null,
)
