// Stand-in for the app server's saved reports: each finished report job is kept for its user, in memory,
// and listed, returned and deleted on request.
package server

import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.put
import work.shulman.credit.data.ApiClient.Companion.json
import work.shulman.credit.data.ReportJobResult
import work.shulman.credit.data.ReportPayload
import work.shulman.credit.data.SavedReportResponse
import work.shulman.credit.data.SavedReportSummary
import work.shulman.credit.data.SavedReportsResponse
import work.shulman.credit.data.StartReportRequest

/** [rebuild]: a report as its user has changed it since (categories, closed alerts). */
class SavedReports(private val rebuild: (String, ReportPayload) -> ReportPayload = { _, r -> r }) {
    private class Saved(val summary: SavedReportSummary, val result: ReportJobResult)

    /** Per user, the reports by job id, in the order they finished. */
    private val byUser = ConcurrentHashMap<String, MutableMap<String, Saved>>()

    /** Keeps a finished job's report, once. */
    fun keep(user: String, id: String, request: StartReportRequest, result: ReportJobResult) {
        val report = result.report ?: return
        byUser.getOrPut(user) { java.util.Collections.synchronizedMap(LinkedHashMap()) }.computeIfAbsent(id) {
            Saved(SavedReportSummary(
                id, "${request.startDate} – ${request.endDate}", providerCount = request.selections.size,
                transactionCount = report.transactionCount, monthCount = report.monthly.size, startDate = request.startDate,
                total = report.total, savedAt = Instant.now().toString(),
            ), result)
        }
    }

    /** Marks [user]'s report [id] as having an advanced analysis. */
    fun markAdvanced(user: String, id: String) {
        byUser[user]?.computeIfPresent(id) { _, s -> Saved(s.summary.copy(hasAdvanced = true), s.result) }
    }

    fun route(method: String, path: String, user: String): Pair<Int, JsonElement>? {
        val reports = byUser.getOrPut(user) { java.util.Collections.synchronizedMap(LinkedHashMap()) }
        if (path == "/api/reports") return if (method != "GET") null
            else 200 to json.encodeToJsonElement(SavedReportsResponse(synchronized(reports) { reports.values.map { it.summary }.reversed() }))
        val id = path.removePrefix("/api/reports/").takeIf { it != path } ?: return null
        return when (method) {
            "GET" -> reports[id]?.let { 200 to json.encodeToJsonElement(SavedReportResponse(id, it.result.report?.let { r -> rebuild(user, r) }, it.result.providerResults)) }
            "DELETE" -> reports.remove(id)?.let { 200 to buildJsonObject { put("ok", true) } }
            else -> null
        } ?: (404 to buildJsonObject { put("ok", false); put("error", "Report not found.") })
    }
}
