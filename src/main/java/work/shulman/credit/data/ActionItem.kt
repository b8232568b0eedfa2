package work.shulman.credit.data

import kotlinx.serialization.Serializable

/** An action item of the user's preferences. */
@Serializable
data class ActionItem(val id: String)
