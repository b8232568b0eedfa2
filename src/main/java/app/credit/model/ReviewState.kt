package app.credit.model

import work.shulman.credit.data.TransactionRow

/**
 * The review and bulk categorize screen: the [rows] under review (those of the chosen [filter]), the ids
 * [selected] for a bulk category, the category [edits] picked per row and not yet saved, and a [message]
 * shown above the list.
 */
data class ReviewState(
    val loading: Boolean = false,
    val rows: List<TransactionRow> = emptyList(),
    val selected: Set<String> = emptySet(),
    val edits: Map<String, String> = emptyMap(),
    val message: String? = null,
    val filter: String = "uncategorized",
)
