package app.viewmodel

import kotlinx.serialization.Serializable

/** One provider's outcome in a finished report job. */
@Serializable
data class FetchAndAnalyzeProviderResult(val providerId: String, val ok: Boolean = true, val error: String? = null)
