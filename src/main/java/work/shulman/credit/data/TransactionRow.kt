package work.shulman.credit.data

import kotlinx.serialization.Serializable

/** One transaction of a report. */
@Serializable
data class TransactionRow(
    val id: String? = null,
    val date: String? = null,
    val purchaseDate: String? = null,
    val merchant: String? = null,
    val merchantKey: String? = null,
    val description: String? = null,
    val amount: Double = 0.0,
    val provider: String? = null,
    val account: String? = null,
    val cardLast4: String? = null,
    val cardLabel: String? = null,
    val category: String? = null,
    val originalCategory: String? = null,
    val suggestedCategory: String? = null,
    val categoryOverride: String? = null,
)
