package work.shulman.credit.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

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

@Serializable
data class SavedReportResponse(
    val id: String? = null,
    val report: ReportPayload? = null,
    val providerResults: List<app.viewmodel.FetchAndAnalyzeProviderResult> = emptyList(),
)

/** A mobile connect session started for a provider. */
@Serializable
data class MobileConnectStartResponse(val token: String? = null, val uploadUrl: String? = null)

/** A finished report; fields are added as the report screens come into the build. */
@Serializable
data class ReportPayload(
    val transactionCount: Int = 0,
    val total: Double = 0.0,
    val monthly: List<MonthlyTotal> = emptyList(),
    val providers: List<GroupRow> = emptyList(),
    val analysis: ReportAnalysis? = null,
    val cards: List<CardSummary> = emptyList(),
    val improvements: List<JsonElement> = emptyList(),
    val estimatedMonthlyClubSavings: Double = 0.0,
    val estimatedClubSavingsInWindow: Double = 0.0,
    val currency: String? = null,
)

/** One month of a report: its key ("2024-03") and total. */
@Serializable
data class MonthlyTotal(val month: String = "", val total: Double = 0.0)

/** A labelled amount: a provider, category or merchant row of a report. */
@Serializable
data class GroupRow(val label: String? = null, val amount: Double = 0.0)

/** The AI analysis of a report. */
@Serializable
data class ReportAnalysis(
    val headline: String? = null,
    val summary: String? = null,
    val model: String? = null,
    val source: String? = null,
    val requestedModel: String? = null,
    val savingsEstimate: AdvancedSavingsEstimate? = null,
    val keyFindings: List<String>? = null,
    val improvementIdeas: List<String>? = null,
    val nextActions: List<String>? = null,
    val dataQuality: List<String>? = null,
    val riskFlags: List<AdvancedRiskFlag>? = null,
)

@Serializable
data class AdvancedSavingsEstimate(val monthlyILS: Double = 0.0, val rationale: String = "")

@Serializable
data class AdvancedRiskFlag(val label: String = "", val detail: String = "")

/** A card seen in a report's transactions; cardLast4 is "unknown" when the number was not given. */
@Serializable
data class CardSummary(val cardLast4: String = "unknown", val cardLabel: String = "", val transactionCount: Int = 0)

/** A credential field a provider asks for. */
@Serializable
data class ProviderField(val key: String, val label: String = "", val type: String = "text")
