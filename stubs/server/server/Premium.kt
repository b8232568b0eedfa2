// Stand-in for the app server's premium plan and advanced analysis. No one pays here: the status is not premium and
// the analysis answers PREMIUM_REQUIRED, unless a test's own call to Premium.grant made the user premium.
// The AI analysis can't be had here: in its place a plain analysis, done after a few polls, flags what the report's
// transactions show (repeated charges, fees, large charges).
package server

import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement
import work.shulman.credit.data.AdvancedAnalysisProgress
import work.shulman.credit.data.AdvancedAnalysisRequest
import work.shulman.credit.data.AdvancedAnalysisStartResponse
import work.shulman.credit.data.AdvancedAnalysisStatus
import work.shulman.credit.data.AdvancedRiskFlag
import work.shulman.credit.data.ApiClient.Companion.json
import work.shulman.credit.data.PremiumStatusResponse
import work.shulman.credit.data.ReportAnalysis
import work.shulman.credit.data.ReportPayload

/** Premium users and their advanced analysis jobs, run on the reports of [reports]. */
class Premium(private val reports: Reports, private val saved: SavedReports) {
    private class Job(val user: String, val analysis: ReportAnalysis, val started: Long, var polls: Int = 0)

    private val premiumUsers = ConcurrentHashMap.newKeySet<String>()
    private val jobs = ConcurrentHashMap<String, Job>()
    private val contact = "billing@example.com"

    /** Makes [user] premium. Only a test calls this: no endpoint or setting reaches it. */
    fun grant(user: String) {
        premiumUsers += user
    }

    fun route(method: String, path: String, body: () -> String, user: String?): Pair<Int, JsonElement>? {
        if (method == "GET" && path == "/api/premium/status") {
            return 200 to json.encodeToJsonElement(PremiumStatusResponse(true, user in premiumUsers, contact))
        }
        val (reportId, jobId) = Regex("/api/reports/([^/]+)/advanced(?:/([^/]+))?").matchEntire(path)?.destructured ?: return null
        if (method == "POST" && jobId.isEmpty()) {
            if (user !in premiumUsers) return 200 to json.encodeToJsonElement(
                AdvancedAnalysisStartResponse(error = "PREMIUM_REQUIRED", detail = "Advanced analysis needs a premium plan.", upgradeContact = contact),
            )
            val report = reports.report(user!!, reportId) ?: return 404 to json.encodeToJsonElement(AdvancedAnalysisStartResponse(error = "Report not found."))
            val id = UUID.randomUUID().toString()
            jobs[id] = Job(user, analyze(report, json.decodeFromString(body())), System.currentTimeMillis())
            return 200 to json.encodeToJsonElement(AdvancedAnalysisStartResponse(ok = true, jobId = id))
        }
        val job = jobs[jobId]?.takeIf { method == "GET" && it.user == user }
            ?: return 404 to json.encodeToJsonElement(AdvancedAnalysisStatus("error", error = "Analysis job not found."))
        val done = ++job.polls >= 3
        // A report with a finished analysis shows the advanced chip in the saved reports.
        if (done) saved.markAdvanced(user!!, reportId)
        val progress = AdvancedAnalysisProgress(if (done) "done" else "analyzing", elapsedMs = System.currentTimeMillis() - job.started)
        return 200 to json.encodeToJsonElement(
            if (done) AdvancedAnalysisStatus("done", progress, job.analysis, Instant.now().toString())
            else AdvancedAnalysisStatus("running", progress),
        )
    }

    /** Flags the charges of the report's transactions within the dates asked for. */
    private fun analyze(report: ReportPayload, dates: AdvancedAnalysisRequest): ReportAnalysis {
        val rows = report.transactions.filter { it.date.orEmpty() in dates.startDate..dates.endDate }
        val average = rows.map { it.amount }.average()
        val repeated = rows.groupBy { Triple(it.merchantKey, it.date, it.amount) }.filterValues { it.size > 1 }.values.map { r ->
            AdvancedRiskFlag("Repeated charge", "${r[0].merchant}: ${money(r[0].amount)} charged ${r.size} times on ${r[0].date}.")
        }
        val fees = rows.filter { it.category.equals("fees", true) || it.description.orEmpty().contains("fee", true) }.map {
            AdvancedRiskFlag("Fee", "${it.merchant}: ${money(it.amount)} on ${it.date}.")
        }
        // A charge over twice the average charge stands out.
        val large = rows.filter { rows.size > 1 && it.amount > 2 * average }.map {
            AdvancedRiskFlag("Large charge", "${it.merchant}: ${money(it.amount)} on ${it.date}, the average charge being ${money(average)}.")
        }
        val flags = repeated + fees + large
        return ReportAnalysis(
            headline = "${flags.size} risk ${if (flags.size == 1) "flag" else "flags"} in ${rows.size} transactions",
            summary = "Charges from ${dates.startDate} to ${dates.endDate} checked for repeats, fees and large amounts.",
            source = "computed", riskFlags = flags,
        )
    }

    private fun money(amount: Double) = "₪" + "%,.0f".format(amount)
}
