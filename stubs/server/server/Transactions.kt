// Part of the stand-in for the app's server (see StubServer.kt): each user's transaction overrides and category
// rules, applied to a report whenever it is read again, and the statuses of its charge alerts (duplicate charges).
package server

import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import work.shulman.credit.data.GroupRow
import work.shulman.credit.data.ReportPayload

class Transactions(private val preferences: Preferences) {
    /** Per user, each transaction's overridden fields. */
    private val overrides = ConcurrentHashMap<String, MutableMap<String, MutableMap<String, String>>>()

    /** Per user, the alerts that were closed, with their status. */
    private val alerts = ConcurrentHashMap<String, MutableMap<String, String>>()

    fun route(user: String?, method: String, path: String, body: () -> String): Pair<Int, JsonElement>? {
        val overridePath = "/api/preferences/transaction-overrides"
        if (!path.startsWith(overridePath) && path != "/api/preferences/category-rules" && !path.startsWith("/api/alerts/")) return null
        if (method == "GET") return null
        if (user == null) return fail(401, "Not signed in")
        val id = URLDecoder.decode(path.substringAfterLast('/'), "UTF-8")
        val mine = overrides.getOrPut(user) { ConcurrentHashMap() }
        when {
            method == "POST" && path == overridePath -> {
                val request = Json.parseToJsonElement(body()).jsonObject
                val fields = mine.getOrPut(request.text("transactionId") ?: return fail(400, "No transaction")) { ConcurrentHashMap() }
                val field = request.text("field") ?: return fail(400, "No field")
                request.text("value")?.let { fields[field] = it } ?: fields.remove(field)
            }
            method == "DELETE" && path.startsWith("$overridePath/") -> mine.remove(id) ?: return fail(404, "No such override")
            method == "POST" -> {
                val request = Json.parseToJsonElement(body()).jsonObject
                val key = request.text("merchantKey") ?: return fail(400, "No merchant")
                val prefs = preferences.of(user)
                synchronized(prefs) { prefs.rules[key] = buildJsonObject { put("merchantKey", key); put("category", request.text("category")) } }
            }
            method == "PATCH" && path.startsWith("/api/alerts/") -> {
                alerts.getOrPut(user) { ConcurrentHashMap() }[id] = Json.parseToJsonElement(body()).jsonObject.text("status") ?: "dismissed"
                return 200 to buildJsonObject { put("ok", true) }
            }
            else -> return fail(404, "Not found")
        }
        return 200 to buildJsonObject { put("preferences", preferences.answer(user)) }
    }

    /**
     * [report] as [user] has changed it: an override, else the rule of the merchant, gives a row its category, the
     * category totals follow, and each duplicate charge is an alert with an id, left out once it is closed.
     */
    fun rebuild(user: String, report: ReportPayload): ReportPayload {
        val mine = overrides[user].orEmpty()
        val rules = preferences.of(user).rules
        val rows = report.transactions.map { row ->
            val category = mine[row.id]?.get("category") ?: rules[row.merchantKey]?.text("category")
            if (category == null) row else row.copy(category = category, categoryOverride = category)
        }
        val closed = alerts[user].orEmpty()
        val duplicates = report.duplicates.map { d ->
            val o = d.jsonObject
            JsonObject(o + ("id" to JsonPrimitive(listOf("merchant", "date", "amount").joinToString(":") { o.text(it).orEmpty() })))
        }.filter { it.text("id") !in closed }
        return report.copy(
            transactions = rows, duplicates = duplicates,
            categories = rows.groupBy { it.category ?: "Other" }.map { (label, r) -> GroupRow(label, r.sumOf { it.amount }) }.sortedByDescending { abs(it.amount) },
        )
    }

    private fun JsonObject.text(key: String) = get(key)?.takeIf { it !is JsonNull }?.jsonPrimitive?.content

    private fun fail(status: Int, error: String) = status to buildJsonObject { put("ok", false); put("error", error) }
}
