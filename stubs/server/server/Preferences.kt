// Part of the stand-in for the app's server (see StubServer.kt): each user's preferences (category rules,
// action items, preferred analyzer, e-mail settings) and the statements they import, in memory.
package server

import java.net.URLDecoder
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** [actionItems]: the user's action items, which the reports' suggestions keep. */
class Preferences(private val actionItems: (String) -> JsonElement) {
    class UserPreferences {
        /** Category rules by merchant key. */
        val rules = LinkedHashMap<String, JsonObject>()
        var analyzer: String? = null
        var email: JsonObject = buildJsonObject { }
        /** Imported statement rows, in providers.json's transaction form. */
        val transactions = mutableListOf<JsonObject>()
    }

    private val users = ConcurrentHashMap<String, UserPreferences>()

    fun of(user: String): UserPreferences = users.getOrPut(user) { UserPreferences() }

    /** Answers the preferences and import endpoints; null for any other path. */
    fun route(user: String?, method: String, path: String, body: () -> String): Pair<Int, JsonElement>? {
        if (!path.startsWith("/api/preferences") && path != "/api/statements/import") return null
        if (user == null) return fail(401, "Not signed in")
        val prefs = of(user)
        synchronized(prefs) {
            val id = path.substringAfterLast('/').let { URLDecoder.decode(it, "UTF-8") }
            when {
                method == "GET" && path == "/api/preferences" -> Unit
                method == "PUT" && path == "/api/preferences/analyzer" ->
                    prefs.analyzer = Json.parseToJsonElement(body()).jsonObject["analyzer"]?.takeIf { it !is JsonNull }?.jsonPrimitive?.content
                method == "PUT" && path == "/api/preferences/email" -> prefs.email = Json.parseToJsonElement(body()).jsonObject
                method == "DELETE" && path.startsWith("/api/preferences/category-rules/") ->
                    prefs.rules.remove(id) ?: return fail(404, "No such rule")
                method == "POST" && path == "/api/statements/import" -> {
                    val request = Json.parseToJsonElement(body()).jsonObject
                    return import(prefs, request["fileName"]!!.jsonPrimitive.content, request["content"]!!.jsonPrimitive.content)
                }
                else -> return fail(404, "Not found")
            }
            return 200 to buildJsonObject { put("preferences", answer(user)) }
        }
    }

    /** The user's preferences as the app reads them. */
    fun answer(user: String) = of(user).let { prefs -> buildJsonObject {
        put("categoryRules", JsonArray(prefs.rules.values.toList()))
        put("actionItems", actionItems(user))
        put("preferredAnalyzer", prefs.analyzer)
        put("email", prefs.email)
    } }

    /**
     * Reads a CSV statement (date yyyy-MM-dd, description, amount; an optional header line), adds the rows the
     * user doesn't have yet, and creates an "Other" rule for each of its merchants that has none.
     */
    private fun import(prefs: UserPreferences, fileName: String, content: String): Pair<Int, JsonElement> {
        val lines = content.lines().filter { it.isNotBlank() }
            .let { if (it.firstOrNull()?.trim()?.lowercase() == "date,description,amount") it.drop(1) else it }
        if (lines.isEmpty()) return fail(400, "The statement has no rows")
        val rows = lines.mapIndexed { index, line ->
            val fields = line.split(',').map { it.trim() }
            val date = fields.first().let { runCatching { LocalDate.parse(it) }.getOrNull() }
            val amount = fields.last().toDoubleOrNull()
            if (fields.size < 3 || date == null || amount == null) {
                return fail(400, "Line ${index + 1} is not date, description, amount")
            }
            Triple(date, fields.subList(1, fields.size - 1).joinToString(","), amount)
        }
        val bank = fileName.substringBeforeLast('.')
        val known = prefs.transactions.map { Triple(it["date"]!!.jsonPrimitive.content, it["description"]!!.jsonPrimitive.content, it["amount"]!!.jsonPrimitive.content.toDouble()) }.toMutableSet()
        var added = 0
        rows.forEach { (date, description, amount) ->
            if (known.add(Triple(date.toString(), description, amount))) {
                added++
                prefs.transactions += buildJsonObject {
                    put("id", "import-${prefs.transactions.size + 1}")
                    put("date", date.toString())
                    put("description", description)
                    put("amount", amount)
                    put("category", prefs.rules[description]?.get("category")?.jsonPrimitive?.content ?: "Other")
                    put("cardLast4", "unknown")
                }
            }
        }
        val newMerchants = rows.map { it.second }.distinct().filter { it !in prefs.rules }
        newMerchants.forEach { merchant ->
            prefs.rules[merchant] = buildJsonObject { put("merchantKey", merchant); put("category", "Other"); put("note", bank) }
        }
        return 200 to buildJsonObject {
            put("bank", bank)
            put("cycleCount", rows.map { it.first.withDayOfMonth(1) }.distinct().size)
            put("added", added)
            put("skipped", rows.size - added)
            put("rulesSeeded", newMerchants.isNotEmpty())
            put("rulesCreated", newMerchants.size)
        }
    }

    private fun fail(status: Int, error: String) = status to buildJsonObject { put("ok", false); put("error", error) }
}
