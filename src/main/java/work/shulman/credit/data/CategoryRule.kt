package work.shulman.credit.data

import kotlinx.serialization.Serializable

/** A rule that files a merchant's transactions under a category. */
@Serializable
data class CategoryRule(val merchantKey: String, val category: String = "", val note: String? = null)
