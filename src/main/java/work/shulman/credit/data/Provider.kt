package work.shulman.credit.data

import kotlinx.serialization.Serializable

/**
 * A bank or card provider the server can fetch from, with its connection state and health.
 * connected: the server holds working credentials or an attached session for it.
 */
@Serializable
data class Provider(
    val id: String,
    val label: String = id,
    val kind: String = "bank",
    val fields: List<ProviderField> = emptyList(),
    val supportsBrowser2fa: Boolean = false,
    val localConnect: Boolean = false,
    val hasStoredCredentials: Boolean = false,
    val hasAttachedSession: Boolean = false,
    val health: ProviderHealth = ProviderHealth(),
) {
    /**
     * This returns the localConnect flag from the server unchanged.
     */
    fun supportsLocalConnect(): Boolean = localConnect
}

/** status is "connected", "not_connected" or "error"; lastError* tell of the last failed fetch. */
@Serializable
data class ProviderHealth(
    val status: String = "not_connected",
    val lastErrorCode: String? = null,
    val lastErrorMessage: String? = null,
    val localFetch: LocalFetchHealth = LocalFetchHealth(),
)

/** A local (on-device) fetch: ready once its snapshot came, with the cards it found. */
@Serializable
data class LocalFetchHealth(val ready: Boolean = false, val cards: List<CardSummary> = emptyList())

/**
 * A missing providers field gives an empty list.
 */
@Serializable
data class ProvidersHealthResponse(val providers: List<Provider> = emptyList())

/**
 * The options are encoded as a flat JSON object of string values.
 */
@Serializable
data class BankConnectStartRequest(val institution: String, val options: Map<String, String>)

/** A connect's answer: a job id to poll, an OTP prompt, or its status / error. */
@Serializable
data class BankConnectStartResponse(
    val ok: Boolean = false,
    val status: String? = null,
    val jobId: String? = null,
    val requiresOtp: Boolean = false,
    val otpRequestId: String? = null,
    val otpAttempt: Int = 0,
    val canRetryOtp: Boolean = false,
    val error: String? = null,
)
