package work.shulman.credit.data

import kotlinx.serialization.Serializable

/** One transaction of a report. */
@Serializable
data class TransactionRow(
    val id: String? = null,
    val merchant: String? = null,
    val date: String? = null,
    val amount: Double = 0.0,
)
