package work.shulman.credit.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** A non-2xx answer from the app's server. */
class ApiException(val status: Int, message: String? = null) : Exception(message ?: "HTTP $status")

/** The app server's JSON API, at the base URL that [SessionStore] keeps, signed with its session token. */
class ApiClient(private val sessionStore: SessionStore) {
    /**
     * One OkHttpClient per ApiClient, so every call shares its connection pool.
     */
    private val http = OkHttpClient()

    suspend fun session(): SessionResponse = get("/api/session")

    /**
     * The Google code is sent as is, and the answer must hold a token or decoding fails.
     */
    suspend fun exchangeSignInCode(code: String): SignInExchangeResponse =
        send("POST", "/auth/google/exchange", json.encodeToString(SignInExchangeRequest(code)))

    /**
     * The body is "{}" because OkHttp rejects a POST with no body.
     */
    suspend fun logout(): OkResponse = send("POST", "/api/logout", "{}")

    suspend fun listSavedReports(): SavedReportsResponse = get("/api/reports")

    suspend fun getPreferences(): PreferencesResponse = get("/api/preferences")

    suspend fun setPreferredAnalyzer(analyzer: String?): PreferencesResponse =
        send("PUT", "/api/preferences/analyzer", json.encodeToString(AnalyzerRequest(analyzer)))

    /**
     * A DELETE may go without a body, so this uses call directly with null.
     */
    suspend fun deleteCategoryRule(merchantKey: String): PreferencesResponse =
        json.decodeFromString(call("DELETE", "/api/preferences/category-rules/" + pathSegment(merchantKey), null))

    suspend fun deleteActionItem(id: String): PreferencesResponse =
        json.decodeFromString(call("DELETE", "/api/preferences/action-items/" + pathSegment(id), null))

    suspend fun setEmailSettings(settings: EmailSettings): PreferencesResponse =
        send("PUT", "/api/preferences/email", json.encodeToString(settings))

    suspend fun importStatement(fileName: String, content: String): StatementImportSummary =
        send("POST", "/api/statements/import", json.encodeToString(StatementImportRequest(fileName, content)))

    /**
     * URLEncoder uses form encoding, which turns spaces into '+'. They are replaced for a path,
     * and '/' is escaped too, so "a b/c" becomes "a%20b%2Fc".
     */
    private fun pathSegment(value: String) = java.net.URLEncoder.encode(value, "UTF-8").replace("+", "%20")

    suspend fun getSavedReport(id: String): SavedReportResponse = get("/api/reports/$id")

    suspend fun deleteSavedReport(id: String): OkResponse = send("DELETE", "/api/reports/$id", "{}")

    suspend fun mobileConnectStart(providerId: String): MobileConnectStartResponse =
        send("POST", "/api/mobile-connect/start", json.encodeToString(mapOf("providerId" to providerId)))

    suspend fun providersHealth(): ProvidersHealthResponse = get("/api/providers/health")

    suspend fun bankConnectStart(request: BankConnectStartRequest): BankConnectStartResponse =
        send("POST", "/api/bank-connect/start", json.encodeToString(request))

    suspend fun bankConnectStatus(jobId: String): BankConnectStartResponse = get("/api/bank-connect/jobs/$jobId")

    suspend fun localConnectStatus(): ProvidersHealthResponse = get("/api/local-connect/status")

    /** Uploads a pairing token to [baseUrl] (the server that a creditreport://connect link named) at [path]. */
    suspend fun localConnectUpload(baseUrl: String, path: String, token: String): OkResponse =
        json.decodeFromString(call("POST", path, json.encodeToString(mapOf("token" to token)), baseUrl))

    suspend fun localConnectSnapshot(providerId: String, token: String, snapshot: String): OkResponse =
        send("POST", "/api/local-connect/snapshot", json.encodeToString(mapOf("providerId" to providerId, "token" to token, "snapshot" to snapshot)))

    suspend fun localFetch(providerId: String, token: String, data: String): OkResponse =
        send("POST", "/api/local-connect/fetch", json.encodeToString(mapOf("providerId" to providerId, "token" to token, "data" to data)))

    suspend fun startReport(request: StartReportRequest): StartReportResponse =
        send("POST", "/api/reports/jobs", json.encodeToString(request))

    suspend fun getReportJobStatus(jobId: String): ReportJobStatus = get("/api/reports/jobs/$jobId/status")

    suspend fun getReportJob(jobId: String): ReportJobResult = get("/api/reports/jobs/$jobId")

    suspend fun addSuggestion(request: SuggestionCreateRequest): SuggestionResponse =
        send("POST", "/api/suggestions", json.encodeToString(request))

    /**
     * The payload goes out unchanged, so the caller must pass JSON text.
     */
    suspend fun patchSuggestion(reportId: String, id: String, payload: String): PreferencesResponse =
        send("PATCH", "/api/reports/$reportId/suggestions/" + pathSegment(id), payload)

    suspend fun deleteSuggestion(id: String): PreferencesResponse =
        json.decodeFromString(call("DELETE", "/api/suggestions/" + pathSegment(id), null))

    suspend fun patchActionItem(reportId: String, id: String, payload: String): PreferencesResponse =
        send("PATCH", "/api/reports/$reportId/action-items/" + pathSegment(id), payload)

    suspend fun premiumStatus(): PremiumStatusResponse = get("/api/premium/status")

    suspend fun startAdvancedAnalysis(reportId: String, startDate: String, endDate: String): AdvancedAnalysisStartResponse =
        send("POST", "/api/reports/$reportId/advanced", json.encodeToString(AdvancedAnalysisRequest(startDate, endDate)))

    suspend fun advancedAnalysisStatus(reportId: String, jobId: String): AdvancedAnalysisStatus =
        get("/api/reports/$reportId/advanced/$jobId")

    suspend fun upsertTransactionOverride(transactionId: String, field: String, value: String?): PreferencesResponse =
        send("POST", "/api/preferences/transaction-overrides", json.encodeToString(mapOf("transactionId" to transactionId, "field" to field, "value" to value)))

    suspend fun upsertCategoryRule(category: String, merchantKey: String, previousCategory: String?): PreferencesResponse =
        send("POST", "/api/preferences/category-rules", json.encodeToString(mapOf("merchantKey" to merchantKey, "category" to category, "previousCategory" to previousCategory)))

    suspend fun deleteTransactionOverride(transactionId: String): PreferencesResponse =
        json.decodeFromString(call("DELETE", "/api/preferences/transaction-overrides/" + pathSegment(transactionId), null))

    suspend fun updateAlert(id: String, status: String, resolution: String): OkResponse =
        send("PATCH", "/api/alerts/" + pathSegment(id), json.encodeToString(mapOf("status" to status, "resolution" to resolution)))

    /**
     * A reified T lets the result type come from the caller's declared return type.
     */
    private suspend inline fun <reified T> get(path: String): T = json.decodeFromString(call("GET", path, null))

    private suspend inline fun <reified T> send(method: String, path: String, body: String): T =
        json.decodeFromString(call(method, path, body))

    /**
     * The URL is plain concatenation. A base ending in '/' with a path starting with '/' gives
     * "//".
     */
    suspend fun call(method: String, path: String, body: String?, base: String? = null): String {
        val baseUrl = base ?: sessionStore.currentBaseUrl()
        // The token is read on every call, so a new token applies to the next request. When it is
        // null, no Authorization header is sent.
        val token = sessionStore.currentSessionToken()
        val request = Request.Builder().url(baseUrl + path)
            .method(method, body?.toRequestBody(JSON_TYPE))
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .build()
        // execute() blocks, so it runs on the IO dispatcher rather than on the caller's thread.
        return withContext(Dispatchers.IO) {
            // use closes the response on every path, including when an ApiException is thrown.
            http.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                // The message is the server's "error" field when there is one, else "HTTP 404" for
                // a 404.
                if (!response.isSuccessful) throw ApiException(response.code, errorOf(text))
                text
            }
        }
    }

    /**
     * A body that is not JSON, or has no error field, yields null instead of a second exception.
     */
    private fun errorOf(text: String): String? =
        runCatching { json.decodeFromString<OkResponse>(text).error }.getOrNull()

    companion object {
        private val JSON_TYPE = "application/json".toMediaType()

        @JvmStatic
        fun json(builder: JsonBuilder) {
            // Unknown keys from the server are skipped instead of failing decoding.
            builder.ignoreUnknownKeys = true
            // Null properties are left out when encoding, so AnalyzerRequest(null) is sent as {}.
            builder.explicitNulls = false
            // A null for a non-null property with a default takes the default.
            builder.coerceInputValues = true
        }

        // A single configured Json instance serves all encoding and decoding here.
        val json = Json { json(this) }
    }
}
