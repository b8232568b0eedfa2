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
    private val http = OkHttpClient()

    suspend fun session(): SessionResponse = get("/api/session")

    suspend fun exchangeSignInCode(code: String): SignInExchangeResponse =
        send("POST", "/auth/google/exchange", json.encodeToString(SignInExchangeRequest(code)))

    suspend fun logout(): OkResponse = send("POST", "/api/logout", "{}")

    suspend fun listSavedReports(): SavedReportsResponse = get("/api/reports")

    suspend fun getSavedReport(id: String): SavedReportResponse = get("/api/reports/$id")

    suspend fun deleteSavedReport(id: String): OkResponse = send("DELETE", "/api/reports/$id", "{}")

    suspend fun mobileConnectStart(providerId: String): MobileConnectStartResponse =
        send("POST", "/api/mobile-connect/start", json.encodeToString(mapOf("providerId" to providerId)))

    suspend fun providersHealth(): ProvidersHealthResponse = get("/api/providers/health")

    suspend fun bankConnectStart(request: BankConnectStartRequest): BankConnectStartResponse =
        send("POST", "/api/bank-connect/start", json.encodeToString(request))

    suspend fun bankConnectStatus(jobId: String): BankConnectStartResponse = get("/api/bank-connect/jobs/$jobId")

    suspend fun startReport(request: StartReportRequest): StartReportResponse =
        send("POST", "/api/reports/jobs", json.encodeToString(request))

    suspend fun getReportJobStatus(jobId: String): ReportJobStatus = get("/api/reports/jobs/$jobId/status")

    suspend fun getReportJob(jobId: String): ReportJobResult = get("/api/reports/jobs/$jobId")

    suspend fun premiumStatus(): PremiumStatusResponse = get("/api/premium/status")

    suspend fun startAdvancedAnalysis(reportId: String, startDate: String, endDate: String): AdvancedAnalysisStartResponse =
        send("POST", "/api/reports/$reportId/advanced", json.encodeToString(AdvancedAnalysisRequest(startDate, endDate)))

    suspend fun advancedAnalysisStatus(reportId: String, jobId: String): AdvancedAnalysisStatus =
        get("/api/reports/$reportId/advanced/$jobId")

    private suspend inline fun <reified T> get(path: String): T = json.decodeFromString(call("GET", path, null))

    private suspend inline fun <reified T> send(method: String, path: String, body: String): T =
        json.decodeFromString(call(method, path, body))

    suspend fun call(method: String, path: String, body: String?): String {
        val baseUrl = sessionStore.currentBaseUrl()
        val token = sessionStore.currentSessionToken()
        val request = Request.Builder().url(baseUrl + path)
            .method(method, body?.toRequestBody(JSON_TYPE))
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .build()
        return withContext(Dispatchers.IO) {
            http.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (!response.isSuccessful) throw ApiException(response.code, errorOf(text))
                text
            }
        }
    }

    private fun errorOf(text: String): String? =
        runCatching { json.decodeFromString<OkResponse>(text).error }.getOrNull()

    companion object {
        private val JSON_TYPE = "application/json".toMediaType()

        @JvmStatic
        fun json(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
            builder.explicitNulls = false
            builder.coerceInputValues = true
        }

        val json = Json { json(this) }
    }
}
