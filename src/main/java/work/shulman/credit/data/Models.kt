package work.shulman.credit.data

import kotlinx.serialization.Serializable

@Serializable
data class OkResponse(val ok: Boolean = true, val error: String? = null)

@Serializable
data class SignInExchangeRequest(val code: String)

@Serializable
data class SignInExchangeResponse(val token: String)

@Serializable
data class SessionUser(val email: String? = null, val name: String? = null)

@Serializable
data class SessionFeatures(val wizardV1: Boolean = false)

@Serializable
data class SessionResponse(
    val authenticated: Boolean = false,
    val user: SessionUser? = null,
    val features: SessionFeatures = SessionFeatures(),
)

@Serializable
data class SavedReportSummary(
    val id: String,
    val title: String? = null,
    val hasAdvanced: Boolean = false,
    val providerCount: Int = 0,
    val transactionCount: Int = 0,
    val monthCount: Int = 0,
    val startDate: String? = null,
    val total: Double = 0.0,
    val savedAt: String? = null,
)

@Serializable
data class SavedReportsResponse(val reports: List<SavedReportSummary> = emptyList())

/** A mobile connect session started for a provider. */
@Serializable
data class MobileConnectStartResponse(val token: String? = null, val uploadUrl: String? = null)

/** A finished report; fields are added as the report screens come into the build. */
@Serializable
data class ReportPayload(val transactionCount: Int = 0, val total: Double = 0.0)
