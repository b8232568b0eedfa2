package work.shulman.credit.data

import kotlinx.serialization.Serializable

/** A bank or card provider the server can fetch from. */
@Serializable
data class Provider(val id: String, val label: String = id, val hasAttachedSession: Boolean = false)
