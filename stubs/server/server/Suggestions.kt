// Part of the stand-in for the app's server (see StubServer.kt): each report's suggestions and action items,
// taken from the report when it is first read, the suggestions each user adds, and their changes, in memory.
package server

import java.net.URLDecoder
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import work.shulman.credit.data.ActionItem
import work.shulman.credit.data.ApiClient.Companion.json
import work.shulman.credit.data.ReportPayload
import work.shulman.credit.data.Suggestion
import work.shulman.credit.data.SuggestionCreateRequest
import work.shulman.credit.data.SuggestionResponse
import work.shulman.credit.data.UserPreferences

class Suggestions {
    private class Items(val user: String, val suggestions: MutableList<Suggestion>, val actionItems: MutableList<ActionItem>)

    /** Each report's open suggestions and its action items, by report (job) id. */
    private val reports = ConcurrentHashMap<String, Items>()

    /** The open suggestions each user added, shown with every report of theirs. */
    private val added = ConcurrentHashMap<String, MutableList<Suggestion>>()

    /** The report [id] of [user] with its open suggestions and action items as they stand now. */
    @Synchronized
    fun open(user: String, id: String, report: ReportPayload): ReportPayload {
        val items = reports.getOrPut(id) { Items(user, report.openSuggestions.toMutableList(), report.openActionItems.toMutableList()) }
        return report.copy(
            openSuggestions = items.suggestions + added[user].orEmpty(),
            openActionItems = items.actionItems.filter { it.status == "open" },
        )
    }

    /** Answers the suggestion and action item endpoints; null for any other path. */
    @Synchronized
    fun route(user: String?, method: String, path: String, body: () -> String): Pair<Int, JsonElement>? {
        val parts = path.removePrefix("/api/").split('/').map { URLDecoder.decode(it, "UTF-8") }
        val ours = parts[0] == "suggestions" || path.startsWith("/api/preferences/action-items/") ||
            parts[0] == "reports" && parts.size == 4 && parts[2] in setOf("suggestions", "action-items")
        if (!ours) return null
        if (user == null) return fail(401, "Not signed in")
        val report = parts.getOrNull(1)?.takeIf { parts[0] == "reports" }?.let { reports[it] }?.takeIf { it.user == user }
        val own = added.getOrPut(user) { mutableListOf() }
        when {
            method == "POST" && path == "/api/suggestions" -> {
                val request = json.decodeFromString<SuggestionCreateRequest>(body())
                val detail = listOfNotNull(request.detail, request.note).filter { it.isNotBlank() }.joinToString(" · ")
                val item = Suggestion(UUID.randomUUID().toString(), request.type, detail.ifBlank { null }, source = "user")
                own += item
                return 200 to json.encodeToJsonElement(SuggestionResponse(item, preferences(user)))
            }
            method == "DELETE" && parts.size == 2 && parts[0] == "suggestions" ->
                if (!own.removeIf { it.id == parts[1] }) return fail(404, "No such suggestion.")
            method == "DELETE" && parts.size == 3 && path.startsWith("/api/preferences/action-items/") ->
                if (reports.values.none { it.user == user && it.actionItems.removeIf { a -> a.id == parts[2] } }) {
                    return fail(404, "No such action item.")
                }
            // A resolved or dismissed suggestion is no longer open.
            method == "PATCH" && parts.getOrNull(2) == "suggestions" ->
                if (report?.suggestions?.removeIf { it.id == parts[3] } != true && !own.removeIf { it.id == parts[3] }) {
                    return fail(404, "No such suggestion.")
                }
            method == "PATCH" && parts.getOrNull(2) == "action-items" -> {
                val change = json.parseToJsonElement(body()).jsonObject
                val index = report?.actionItems?.indexOfFirst { it.id == parts[3] } ?: -1
                if (index < 0) return fail(404, "No such action item.")
                val item = report!!.actionItems[index]
                val status = change.text("status") ?: item.status
                report.actionItems[index] = item.copy(
                    label = change.text("label") ?: item.label, status = status,
                    resolution = change.text("resolution") ?: item.resolution,
                    resolvedAt = if (status == "open") null else item.resolvedAt ?: LocalDate.now().toString(),
                )
            }
            else -> return fail(404, "Not found")
        }
        return 200 to buildJsonObject { put("preferences", json.encodeToJsonElement(preferences(user))) }
    }

    /** The user's preferences as far as they are kept here: the action items of all their reports. */
    private fun preferences(user: String) = UserPreferences(actionItems = actionItems(user))

    /** The action items of all of [user]'s reports. */
    @Synchronized
    fun actionItems(user: String) = reports.values.filter { it.user == user }.flatMap { it.actionItems }

    private fun JsonObject.text(key: String) = this[key]?.jsonPrimitive?.content

    private fun fail(status: Int, error: String) = status to buildJsonObject { put("ok", false); put("error", error) }
}
