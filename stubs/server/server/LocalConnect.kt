// Stand-in, part of the app's server stand-in: mobile connect and the in-app bank web view. A mobile connect
// start hands out a one-time pairing token; the phone that opens the creditreport://connect link uploads it,
// which attaches its session to the provider. The web view's snapshot attaches the session too, and its
// local fetch marks the provider's local fetch ready with the cards found in what it sent.
// The banks' own login pages can't be had here: /bank/{id}/login is a plain stand-in page that says so.
package server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class LocalConnect(private val providers: Providers) {
    /** Pairing tokens not yet uploaded: token to user and provider id. */
    private val tokens = ConcurrentHashMap<String, Pair<String, String>>()

    /** Answers the mobile / local connect routes, or null for a path that isn't one of them. */
    fun route(user: String?, method: String, path: String, base: String, body: () -> JsonObject): Pair<Int, JsonElement>? =
        when (method + " " + path) {
            "POST /api/mobile-connect/start" -> user?.let { start(it, body(), base) } ?: error(401, "Not signed in")
            "POST /api/local-connect/upload" -> upload(body())
            "GET /api/local-connect/status" -> user?.let { 200 to status(it) } ?: error(401, "Not signed in")
            "POST /api/local-connect/snapshot" -> user?.let { snapshot(it, body()) } ?: error(401, "Not signed in")
            "POST /api/local-connect/fetch" -> user?.let { fetch(it, body()) } ?: error(401, "Not signed in")
            else -> null
        }

    /** The stand-in login page of a provider that signs in in the browser, or null for another path. */
    fun page(path: String): String? {
        val id = Regex("/bank/([^/]+)/login").matchEntire(path)?.groupValues?.get(1) ?: return null
        val provider = providers.byId(id)?.takeIf { it["supportsBrowser2fa"]?.jsonPrimitive?.boolean == true } ?: return null
        return "<html><body><h1>${provider.string("label")}</h1>" +
            "<p>Stand-in page: the bank's own login page can't be reached here.</p></body></html>"
    }

    private fun start(user: String, request: JsonObject, base: String): Pair<Int, JsonElement> {
        val provider = request.string("providerId")?.let(providers::byId) ?: return error(404, "Unknown provider")
        val token = UUID.randomUUID().toString()
        tokens[token] = user to provider.string("id")!!
        return 200 to buildJsonObject { put("token", token); put("uploadUrl", "$base/api/local-connect/upload") }
    }

    private fun upload(request: JsonObject): Pair<Int, JsonElement> {
        val (user, id) = request.string("token")?.let(tokens::remove) ?: return error(404, "Unknown or expired pairing token")
        attach(user, id)
        return 200 to buildJsonObject { put("ok", true); put("providerId", id) }
    }

    private fun status(user: String) = buildJsonObject {
        put("providers", JsonArray(providers.all.map { p ->
            val id = p.string("id")!!
            buildJsonObject { put("id", id); put("hasAttachedSession", providers.attached[user]?.contains(id) == true) }
        }))
    }

    private fun snapshot(user: String, request: JsonObject): Pair<Int, JsonElement> {
        val id = request.string("providerId")?.takeIf { providers.byId(it) != null } ?: return error(404, "Unknown provider")
        request.string("snapshot")?.takeIf { it.isNotBlank() } ?: return error(400, "Empty snapshot")
        attach(user, id)
        return 200 to buildJsonObject { put("ok", true) }
    }

    /** The cards are those of the transactions sent, or, where the page sent none, of the provider's data. */
    private fun fetch(user: String, request: JsonObject): Pair<Int, JsonElement> {
        val provider = request.string("providerId")?.let(providers::byId) ?: return error(404, "Unknown provider")
        val sent = runCatching { Json.parseToJsonElement(request.string("data")!!).jsonObject }.getOrNull()
            ?: return error(400, "Unreadable fetch result")
        val rows = (sent["transactions"] ?: provider["transactions"])!!.jsonArray.map { it.jsonObject }
        val cards = rows.groupBy { it.string("cardLast4") ?: "unknown" }.map { (last4, list) ->
            buildJsonObject { put("cardLast4", last4); put("cardLabel", "${provider.string("label")} $last4"); put("transactionCount", list.size) }
        }
        providers.localFetch.getOrPut(user) { ConcurrentHashMap() }[provider.string("id")!!] =
            buildJsonObject { put("ready", true); put("cards", JsonArray(cards)) }
        attach(user, provider.string("id")!!)
        return 200 to buildJsonObject { put("ok", true); put("cards", JsonArray(cards)) }
    }

    private fun attach(user: String, id: String) {
        providers.attached.getOrPut(user) { ConcurrentHashMap.newKeySet() } += id
        providers.connected.getOrPut(user) { ConcurrentHashMap.newKeySet() } += id
    }

    private fun error(status: Int, message: String) = status to buildJsonObject { put("ok", false); put("error", message) }
}
