package work.shulman.credit.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * ok defaults to true, so a body of "{}" decodes as success. errorOf reads only the error field.
 */
@Serializable
data class OkResponse(val ok: Boolean = true, val error: String? = null)

/**
 * The one-time code from Google sign-in.
 */
@Serializable
data class SignInExchangeRequest(val code: String)

/**
 * token has no default, so an answer without it throws on decoding.
 */
@Serializable
data class SignInExchangeResponse(val token: String)

/**
 * Both fields may be absent.
 */
@Serializable
data class SessionUser(val email: String? = null, val name: String? = null)

/**
 * Missing features decode as all off.
 */
@Serializable
data class SessionFeatures(val wizardV1: Boolean = false)

/**
 * A body without authenticated reads as signed out.
 */
@Serializable
data class SessionResponse(
    val authenticated: Boolean = false,
    val user: SessionUser? = null,
    val features: SessionFeatures = SessionFeatures(),
)

/**
 * Only id is required. Counts and total fall back to 0 when absent.
 */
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

/**
 * A missing reports field gives an empty list, not null.
 */
@Serializable
data class SavedReportsResponse(val reports: List<SavedReportSummary> = emptyList())

/**
 * Every field may be absent. report is null then and providerResults is empty.
 */
@Serializable
data class SavedReportResponse(
    val id: String? = null,
    val report: ReportPayload? = null,
    val providerResults: List<app.viewmodel.FetchAndAnalyzeProviderResult> = emptyList(),
)

/** A mobile connect session started for a provider. */
@Serializable
data class MobileConnectStartResponse(val token: String? = null, val uploadUrl: String? = null)

/** A finished report, as the server builds it from the selected providers' transactions and the dates. */
@Serializable
data class ReportPayload(
    val transactionCount: Int = 0,
    val total: Double = 0.0,
    val averageMonthly: Double = 0.0,
    val monthly: List<MonthlyTotal> = emptyList(),
    val peakMonth: PeakMonth? = null,
    val providers: List<GroupRow> = emptyList(),
    val categories: List<GroupRow> = emptyList(),
    val topMerchants: List<GroupRow> = emptyList(),
    val cards: List<CardSummary> = emptyList(),
    val transactions: List<TransactionRow> = emptyList(),
    val fixedCount: Int = 0,
    val fixedMonthly: Double = 0.0,
    val fixedTotal: Double = 0.0,
    val nonFixedCount: Int = 0,
    val nonFixedMonthly: Double = 0.0,
    val nonFixedTotal: Double = 0.0,
    val recurring: List<JsonElement> = emptyList(),
    val duplicates: List<JsonElement> = emptyList(),
    val fees: List<JsonElement> = emptyList(),
    val improvements: List<JsonElement> = emptyList(),
    val analysis: ReportAnalysis? = null,
    val advancedAnalysis: ReportAnalysis? = null,
    val savedAt: String? = null,
    val openSuggestions: List<Suggestion> = emptyList(),
    val openActionItems: List<ActionItem> = emptyList(),
    val cardBenefits: List<CardBenefit> = emptyList(),
    val cardBenefitSummary: List<CardBenefitSummary> = emptyList(),
    val clubRecommendations: List<ClubRecommendation> = emptyList(),
    val estimatedMonthlyMissedSavings: Double = 0.0,
    val totalMissedSavingsInWindow: Double = 0.0,
    val estimatedMonthlyClubSavings: Double = 0.0,
    val estimatedClubSavingsInWindow: Double = 0.0,
    val currency: String? = null,
)

/** The month with the highest total, with each provider's share of it. */
@Serializable
data class PeakMonth(val month: String = "", val total: Double = 0.0, val providers: Map<String, Double>? = null)

/** A card benefit found for a merchant the user pays with another card. */
@Serializable
data class CardBenefit(
    val merchant: String = "",
    val currentCardLabel: String? = null,
    val recommendedCardLabel: String = "",
    val discountLabel: String = "",
    val totalSpent: Double = 0.0,
    val estimatedSavings: Double = 0.0,
    val transactionCount: Int = 0,
    val source: String? = null,
    val alreadyOptimal: Boolean = false,
    val fineprint: String? = null,
    val url: String? = null,
)

/** One provider's card benefits, summed. */
@Serializable
data class CardBenefitSummary(
    val providerLabel: String = "",
    val verifiedBenefitCount: Int = 0,
    val portalCheckCount: Int = 0,
    val estimatedSavings: Double = 0.0,
    val estimatedMonthlySavings: Double = 0.0,
    val topBenefits: List<CardBenefitSummaryItem> = emptyList(),
)

/**
 * Merchant and savings fall back to "" and 0.0.
 */
@Serializable
data class CardBenefitSummaryItem(val merchant: String = "", val estimatedSavings: Double = 0.0)

/** A shopping club whose discounts would have covered some of the user's merchants. */
@Serializable
data class ClubRecommendation(
    val clubName: String = "",
    val providerLabel: String = "",
    val merchantCount: Int = 0,
    val estimatedMonthlySavings: Double = 0.0,
    val topMerchants: List<ClubMerchant> = emptyList(),
    val potentialTransactions: List<ClubPotentialTransaction> = emptyList(),
    val recommendedAction: String? = null,
    val url: String? = null,
)

/**
 * Merchant and savings fall back to "" and 0.0.
 */
@Serializable
data class ClubMerchant(val merchant: String = "", val estimatedSavings: Double = 0.0)

/**
 * date is kept as the text the server sends and is not parsed here.
 */
@Serializable
data class ClubPotentialTransaction(
    val merchant: String = "",
    val date: String = "",
    val currentProviderLabel: String = "",
    val amount: Double = 0.0,
    val estimatedSavings: Double = 0.0,
)

/** One month of a report: its key ("2024-03") and total. */
@Serializable
data class MonthlyTotal(val month: String = "", val total: Double = 0.0)

/** A labelled amount: a provider, category or merchant row of a report. */
@Serializable
data class GroupRow(val label: String? = null, val amount: Double = 0.0, val deltaAmount: Double? = null)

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

/**
 * Both fields take their defaults when absent, so an empty object gives 0.0 and "".
 */
@Serializable
data class AdvancedSavingsEstimate(val monthlyILS: Double = 0.0, val rationale: String = "")

/**
 * Label and detail fall back to "".
 */
@Serializable
data class AdvancedRiskFlag(val label: String = "", val detail: String = "")

/** A card seen in a report's transactions; cardLast4 is "unknown" when the number was not given. */
@Serializable
data class CardSummary(val cardLast4: String = "unknown", val cardLabel: String = "", val transactionCount: Int = 0)

/** A credential field a provider asks for. */
@Serializable
data class ProviderField(val key: String, val label: String = "", val type: String = "text")

/** The user's preferences kept on the server: category rules, action items, analyzer and e-mail settings. */
@Serializable
data class UserPreferences(
    val categoryRules: List<CategoryRule> = emptyList(),
    val actionItems: List<ActionItem> = emptyList(),
    val preferredAnalyzer: String? = null,
    val email: EmailSettings = EmailSettings(),
)

/** The sender address and app password the server mails from, and the app a contact button opens (null: SMS). */
@Serializable
data class EmailSettings(
    val smtpFrom: String = "",
    val smtpPassword: String = "",
    val contactScheme: String? = null,
    val contactTarget: String = "",
)

/**
 * A missing preferences field gives no rules, no items, a null analyzer and empty e-mail settings.
 */
@Serializable
data class PreferencesResponse(val preferences: UserPreferences = UserPreferences())

/**
 * analyzer has no default, so it must be passed. A null is omitted when encoding, giving {}.
 */
@Serializable
data class AnalyzerRequest(val analyzer: String?)

/** A statement file's name and text (CSV rows of date, description, amount). */
@Serializable
data class StatementImportRequest(val fileName: String, val content: String)

/** What an import added; rules are seeded for the bank's merchants that had none. */
@Serializable
data class StatementImportSummary(
    val bank: String = "",
    val cycleCount: Int = 0,
    val added: Int = 0,
    val skipped: Int = 0,
    val rulesSeeded: Boolean = false,
    val rulesCreated: Int = 0,
)

/** A provider picked for a report, with the credential session the server fetches it through. */
@Serializable
data class ProviderSelection(val providerId: String, val credentialSessionId: String)

/**
 * The dates go out as given and their format is not checked here.
 */
@Serializable
data class StartReportRequest(val selections: List<ProviderSelection>, val startDate: String, val endDate: String)

/**
 * ok defaults to false here, unlike OkResponse, so an answer without ok reads as not started.
 */
@Serializable
data class StartReportResponse(val ok: Boolean = false, val jobId: String? = null, val error: String? = null)

/** One step of a report job: a provider's phase, the summary, building, analyzing, done or fatal. */
@Serializable
data class ReportJobEvent(
    val type: String,
    val provider: String? = null,
    val phase: String? = null,
    val elapsedMs: Long? = null,
    val transactionsCount: Int? = null,
    val source: String? = null,
    val totalTransactions: Int? = null,
    val step: String? = null,
    val detail: String? = null,
    val error: String? = null,
)

/** A report job's status ("running", "done" or "error") with all its events so far. */
@Serializable
data class ReportJobStatus(val status: String = "", val events: List<ReportJobEvent> = emptyList())

/**
 * Both fields may be absent. report is null then and providerResults is empty.
 */
@Serializable
data class ReportJobResult(
    val report: ReportPayload? = null,
    val providerResults: List<app.viewmodel.FetchAndAnalyzeProviderResult> = emptyList(),
)

/** A suggestion the user writes: its label, details, the account it is about and a note. */
@Serializable
data class SuggestionCreateRequest(val type: String, val detail: String, val accountId: String? = null, val note: String? = null)

/** The added suggestion, with the user's preferences. */
@Serializable
data class SuggestionResponse(val item: Suggestion? = null, val preferences: UserPreferences = UserPreferences())

/** The user's plan: whether the server offers premium, whether the user has it, and whom to ask for it. */
@Serializable
data class PremiumStatusResponse(val available: Boolean = false, val isPremium: Boolean = false, val contact: String? = null)

/**
 * The dates are required and sent as given.
 */
@Serializable
data class AdvancedAnalysisRequest(val startDate: String, val endDate: String)

/** A started advanced analysis, or why not ("PREMIUM_REQUIRED", "PREMIUM_UNAVAILABLE"). */
@Serializable
data class AdvancedAnalysisStartResponse(
    val ok: Boolean = false,
    val jobId: String? = null,
    val error: String? = null,
    val detail: String? = null,
    val upgradeContact: String? = null,
)

/**
 * Every counter falls back to 0, so a missing progress reads as all zeros.
 */
@Serializable
data class AdvancedAnalysisProgress(
    val phase: String = "",
    val bytesReceived: Long = 0,
    val outputTokens: Int = 0,
    val inputTokens: Int = 0,
    val elapsedMs: Long = 0,
)

/** An advanced analysis job's status ("running", "done" or "error"), with its result once done. */
@Serializable
data class AdvancedAnalysisStatus(
    val status: String = "",
    val progress: AdvancedAnalysisProgress = AdvancedAnalysisProgress(),
    val advancedAnalysis: ReportAnalysis? = null,
    val savedAt: String? = null,
    val error: String? = null,
)
