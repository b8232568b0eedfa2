package work.shulman.credit.data

import kotlinx.serialization.Serializable

/** An action item of the user's preferences; status is "open" until it is resolved. */
@Serializable
data class ActionItem(
    val id: String,
    val label: String = "",
    val status: String = "open",
    val resolution: String? = null,
    val resolvedAt: String? = null,
)
