// Stand-in for the app server's report jobs: it fetches each selected provider's transactions from the
// provider data file instead of the provider's site, and builds the report from them, the user's imported
// statement rows and the dates given.
// The AI analysis can't be had here: the analysis is a plain summary computed from the transactions.
package server

import app.viewmodel.FetchAndAnalyzeProviderResult
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import work.shulman.credit.data.ActionItem
import work.shulman.credit.data.ApiClient.Companion.json
import work.shulman.credit.data.CardSummary
import work.shulman.credit.data.GroupRow
import work.shulman.credit.data.MonthlyTotal
import work.shulman.credit.data.PeakMonth
import work.shulman.credit.data.ReportAnalysis
import work.shulman.credit.data.ReportJobEvent
import work.shulman.credit.data.ReportJobResult
import work.shulman.credit.data.ReportJobStatus
import work.shulman.credit.data.ReportPayload
import work.shulman.credit.data.StartReportRequest
import work.shulman.credit.data.Suggestion
import work.shulman.credit.data.TransactionRow

/** Report jobs by id, run on the providers of the data file that the user connected; [imported]: a user's imported statement rows. */
class Reports(
    private val providers: Providers, private val saved: SavedReports, private val rebuild: (String, ReportPayload) -> ReportPayload = { _, r -> r },
    private val imported: (String) -> List<JsonObject> = { emptyList() },
) {
    private class Job(val user: String, val request: StartReportRequest, val events: List<ReportJobEvent>, val result: ReportJobResult, val started: Long)

    private val jobs = ConcurrentHashMap<String, Job>()

    /** The suggestions and action items of the reports, as the user changes them. */
    val suggestions = Suggestions()

    /** Time between a job's events, and how long a job is kept after it starts. */
    var stepMillis = 150L
    var expiryMillis = 10 * 60_000L

    fun route(method: String, path: String, body: String, user: String): Pair<Int, JsonElement>? {
        if (method == "POST" && path == "/api/reports/jobs") {
            val request = json.decodeFromString<StartReportRequest>(body)
            if (request.selections.isEmpty()) return 400 to error("No providers selected.")
            val jobId = UUID.randomUUID().toString()
            jobs[jobId] = run(user, request)
            return 200 to buildJsonObject { put("ok", true); put("jobId", jobId) }
        }
        val id = path.removePrefix("/api/reports/jobs/").takeIf { method == "GET" && it != path } ?: return null
        val job = jobs[id.removeSuffix("/status")]?.takeIf { it.user == user && now() - it.started < expiryMillis }
            ?: return 404 to error("Report job not found.")
        val shown = job.events.take(((now() - job.started) / stepMillis).toInt() + 1)
        val status = when {
            shown.any { it.type == "fatal" } -> "error"
            shown.size == job.events.size -> "done"
            else -> "running"
        }
        // A finished job's report is saved for its user.
        if (status == "done") saved.keep(user, id.removeSuffix("/status"), job.request, job.result)
        if (id.endsWith("/status")) return 200 to json.encodeToJsonElement(ReportJobStatus(status, shown))
        if (status != "done") return 409 to error("Report job not finished.")
        return 200 to json.encodeToJsonElement(job.result.copy(report = job.result.report?.let { suggestions.open(user, id, rebuild(user, it)) }))
    }

    /** The report of [user]'s finished job [id], if any. */
    fun report(user: String, id: String): ReportPayload? = jobs[id]?.takeIf { it.user == user }?.result?.report

    /** Fetches each selected provider in turn; a provider the data file marks failing ends the job. */
    private fun run(user: String, request: StartReportRequest): Job {
        val events = ArrayList<ReportJobEvent>()
        val results = ArrayList<FetchAndAnalyzeProviderResult>()
        val fetched = ArrayList<Pair<JsonObject, List<JsonObject>>>()
        val start = LocalDate.parse(request.startDate)
        val end = LocalDate.parse(request.endDate)
        for (selection in request.selections) {
            val id = selection.providerId
            events += ReportJobEvent("provider", provider = id, phase = "fetching")
            val provider = providers.byId(id)
            val failure = when {
                provider == null -> "Unknown provider $id."
                !providers.isConnected(user, id) -> "${provider.string("label")} is not connected."
                provider["failing"]?.jsonPrimitive?.booleanOrNull == true -> provider.string("failure") ?: "${provider.string("label")} could not be fetched."
                else -> null
            }
            if (failure != null) {
                results += FetchAndAnalyzeProviderResult(id, ok = false, error = failure)
                events += ReportJobEvent("provider", provider = id, phase = "error", error = failure)
                events += ReportJobEvent("fatal", error = failure)
                return Job(user, request, events, ReportJobResult(null, results), now())
            }
            val rows = provider!!["transactions"]?.jsonArray.orEmpty().map { it.jsonObject }
                .filter { LocalDate.parse(it.string("date")) in start..end }
            fetched += provider to rows
            results += FetchAndAnalyzeProviderResult(id)
            events += ReportJobEvent("provider", provider = id, phase = "done", transactionsCount = rows.size, source = "server")
        }
        // The user's imported statement rows within the dates join the report as one more source.
        val statements = imported(user).filter { LocalDate.parse(it.string("date")) in start..end }
        if (statements.isNotEmpty()) fetched += buildJsonObject { put("label", "Imported statements") } to statements
        val report = build(fetched)
        events += ReportJobEvent("summary", totalTransactions = report.transactionCount)
        events += ReportJobEvent("building", step = "totals")
        events += ReportJobEvent("analyzing", step = "summary")
        events += ReportJobEvent("done", totalTransactions = report.transactionCount)
        return Job(user, request, events, ReportJobResult(report, results), now())
    }

    private fun build(fetched: List<Pair<JsonObject, List<JsonObject>>>): ReportPayload {
        val rows = fetched.flatMap { (provider, rows) ->
            rows.map { t ->
                val last4 = t.string("cardLast4")
                TransactionRow(
                    id = t.string("id"), date = t.string("date"), merchant = t.string("description"),
                    merchantKey = t.string("description")?.trim()?.lowercase(), description = t.string("description"),
                    amount = t["amount"]!!.jsonPrimitive.double, provider = provider.string("label"), cardLast4 = last4,
                    cardLabel = listOfNotNull(provider.string("label"), last4).joinToString(" "),
                    category = t.string("category"), originalCategory = t.string("category"),
                )
            }
        }.sortedByDescending { it.date }
        val byMonth = rows.groupBy { it.date!!.take(7) }.toSortedMap()
        val months = byMonth.size.coerceAtLeast(1)
        val peak = byMonth.maxByOrNull { (_, r) -> r.sumOf { it.amount } }
        // A merchant charged in two or more months with amounts within 10% of each other is a fixed charge.
        val recurring = rows.groupBy { it.merchantKey }.filterValues { r ->
            r.map { it.date!!.take(7) }.distinct().size >= 2 && r.maxOf { it.amount } <= r.minOf { it.amount } * 1.1
        }
        val fixed = rows.filter { it.merchantKey in recurring }
        val variable = rows - fixed.toSet()
        val fees = rows.filter { it.category.equals("fees", true) || it.description.orEmpty().contains("fee", true) }
        val duplicates = rows.groupBy { Triple(it.merchantKey, it.date, it.amount) }.filterValues { it.size > 1 }
        val total = rows.sumOf { it.amount }
        val categories = groups(rows) { it.category ?: "Other" }
        val report = ReportPayload(
            transactionCount = rows.size, total = total, averageMonthly = total / months,
            monthly = byMonth.map { (month, r) -> MonthlyTotal(month, r.sumOf { it.amount }) },
            peakMonth = peak?.let { (month, r) -> PeakMonth(month, r.sumOf { it.amount }, r.groupBy { it.provider!! }.mapValues { (_, p) -> p.sumOf { it.amount } }) },
            providers = groups(rows) { it.provider }, categories = categories,
            topMerchants = groups(rows) { it.merchant }.take(10),
            cards = rows.groupBy { it.provider to (it.cardLast4 ?: "unknown") }
                .map { (key, r) -> CardSummary(key.second, r.first().cardLabel.orEmpty(), r.size) },
            transactions = rows,
            fixedCount = fixed.size, fixedTotal = fixed.sumOf { it.amount }, fixedMonthly = fixed.sumOf { it.amount } / months,
            nonFixedCount = variable.size, nonFixedTotal = variable.sumOf { it.amount }, nonFixedMonthly = variable.sumOf { it.amount } / months,
            recurring = recurring.map { (_, r) ->
                buildJsonObject { put("merchant", r.first().merchant); put("estimatedMonthly", r.sumOf { it.amount } / r.size); put("count", r.size) }
            },
            fees = fees.map { charge(it) },
            duplicates = duplicates.map { (_, r) -> buildJsonObject { put("merchant", r.first().merchant); put("amount", r.first().amount); put("date", r.first().date); put("count", r.size); put("cardLast4", r.first().cardLast4) } },
            currency = "ILS",
        )
        // Each recurring charge and fee is a suggestion, each duplicate charge an action item to take up.
        val suggested = recurring.map { (_, r) ->
            Suggestion(UUID.randomUUID().toString(), "Check that you still need ${r.first().merchant}", "${money(r.sumOf { it.amount } / r.size)} a month", source = "rule")
        } + fees.map { fee ->
            val contact = fetched.first { (p, _) -> p.string("label") == fee.provider }.first["contact"]?.jsonObject
            Suggestion(UUID.randomUUID().toString(), "Ask ${fee.provider} to waive the ${fee.description} of ${money(fee.amount)}",
                fee.date, contact?.string("type"), contact?.string("value"), "rule")
        }
        val actions = duplicates.map { (_, r) ->
            ActionItem(UUID.randomUUID().toString(), "Ask for a refund of ${r.first().merchant}'s duplicate charge of ${money(r.first().amount)} on ${r.first().date}")
        }
        val top = categories.firstOrNull()
        val findings = listOfNotNull(
            top?.let { "${it.label} is the largest category: ${money(it.amount)} (${percent(it.amount, total)})." },
            peak?.let { "${it.key} was the most expensive month." },
            "Fixed charges come to ${money(report.fixedMonthly)} a month.".takeIf { fixed.isNotEmpty() },
            "${duplicates.size} possible duplicate charges.".takeIf { duplicates.isNotEmpty() },
        )
        return report.copy(openSuggestions = suggested, openActionItems = actions, analysis = ReportAnalysis(
            headline = "You spent ${money(total)} in ${rows.size} transactions",
            summary = "${rows.size} transactions from ${count(fetched.size, "provider")} over ${count(byMonth.size, "month")}, " +
                "${money(report.averageMonthly)} a month on average.",
            source = "computed", keyFindings = findings,
        ))
    }

    private fun groups(rows: List<TransactionRow>, key: (TransactionRow) -> String?): List<GroupRow> =
        rows.groupBy(key).map { (label, r) -> GroupRow(label, r.sumOf { it.amount }) }.sortedByDescending { abs(it.amount) }

    private fun charge(row: TransactionRow) =
        buildJsonObject { put("merchant", row.merchant); put("amount", row.amount); put("date", row.date) }

    private fun count(n: Int, noun: String) = if (n == 1) "1 $noun" else "$n ${noun}s"

    private fun money(amount: Double) = "₪" + "%,.0f".format(amount)

    private fun percent(part: Double, whole: Double) = if (whole == 0.0) "0%" else "%.0f%%".format(part * 100 / whole)

    private fun error(message: String) = buildJsonObject { put("ok", false); put("error", message) }

    private fun now() = System.currentTimeMillis()
}
