// Stand-in for the app's server, which can't be had here: a plain JDK HTTP server with in-memory state
// that serves the endpoints ApiClient calls. Compiled for the tests and the start command, never into the app.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import work.shulman.credit.data.ApiClient

class StubServer private constructor(private val http: HttpServer) {
    /** Signed-in sessions: token to the user's e-mail. */
    val sessions = ConcurrentHashMap<String, String>()

    val google = GoogleSignIn("you@example.com")

    val preferences = Preferences { user -> ApiClient.json.encodeToJsonElement(reports.suggestions.actionItems(user)) }

    val providers = Providers(File("stubs/server/providers.json"))

    val saved = SavedReports { user, report -> transactions.rebuild(user, report) }

    val localConnect = LocalConnect(providers)
    val transactions: Transactions = Transactions(preferences)
    val reports: Reports = Reports(providers, saved, transactions::rebuild) { user -> preferences.of(user).transactions }

    val premium = Premium(reports, saved)

    val url: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        http.createContext("/") { exchange ->
            if (exchange.requestURI.path == "/auth/google") {
                exchange.responseHeaders.add("Location", google.redirect())
                exchange.sendResponseHeaders(302, -1)
                return@createContext exchange.close()
            }
            localConnect.page(exchange.requestURI.path)?.let { page ->
                exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
                exchange.sendResponseHeaders(200, page.toByteArray().size.toLong())
                return@createContext exchange.responseBody.use { it.write(page.toByteArray()) }
            }
            val answer = runCatching { route(exchange) }
                .getOrElse { 500 to buildJsonObject { put("ok", false); put("error", it.message) } }
            val bytes = answer.second.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(answer.first, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    private fun route(exchange: HttpExchange): Pair<Int, JsonElement> {
        val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { sessions[it] }
        val method = exchange.requestMethod
        // A suggestion's or action item's answer carries the user's whole preferences.
        reports.suggestions.route(user, method, exchange.requestURI.rawPath) { exchange.requestBody.reader().readText() }?.let { (status, body) ->
            return status to if (status == 200) JsonObject(body.jsonObject + ("preferences" to preferences.answer(user!!))) else body
        }
        transactions.route(user, method, exchange.requestURI.rawPath) { exchange.requestBody.reader().readText() }?.let { return it }
        preferences.route(user, method, exchange.requestURI.rawPath) { exchange.requestBody.reader().readText() }?.let { return it }
        providers.route(user, method, exchange.requestURI.path) { Json.parseToJsonElement(exchange.requestBody.reader().readText()).jsonObject }
            ?.let { return it }
        localConnect.route(user, method, exchange.requestURI.path, "http://" + exchange.requestHeaders.getFirst("Host")) {
            Json.parseToJsonElement(exchange.requestBody.reader().readText()).jsonObject
        }?.let { return it }
        premium.route(method, exchange.requestURI.path, { exchange.requestBody.reader().readText() }, user)?.let { return it }
        if (exchange.requestURI.path.startsWith("/api/reports/jobs")) return if (user == null) unauthorized()
            else reports.route(method, exchange.requestURI.path, exchange.requestBody.reader().readText(), user)
                ?: (404 to buildJsonObject { put("ok", false); put("error", "Not found") })
        if (exchange.requestURI.path.startsWith("/api/reports")) return if (user == null) unauthorized()
            else saved.route(method, exchange.requestURI.path, user) ?: (404 to buildJsonObject { put("ok", false); put("error", "Not found") })
        return when (method + " " + exchange.requestURI.path) {
            "POST /auth/google/exchange" -> {
                val code = Json.parseToJsonElement(exchange.requestBody.reader().readText()).jsonObject["code"]?.jsonPrimitive?.content
                val email = code?.let(google::exchange)
                    ?: return 400 to buildJsonObject { put("ok", false); put("error", "Invalid sign-in code") }
                val token = UUID.randomUUID().toString()
                sessions[token] = email
                200 to buildJsonObject { put("token", token) }
            }
            "GET /api/session" -> 200 to buildJsonObject {
                put("authenticated", user != null)
                if (user != null) put("user", buildJsonObject { put("email", user) })
                put("features", buildJsonObject { put("wizardV1", true) })
            }
            "POST /api/logout" -> {
                sessions.values.remove(user)
                200 to buildJsonObject { put("ok", true) }
            }
            else -> 404 to buildJsonObject { put("ok", false); put("error", "Not found") }
        }
    }

    private fun unauthorized() = 401 to JsonObject(mapOf("ok" to JsonPrimitive(false), "error" to JsonPrimitive("Not signed in")))

    fun stop() = http.stop(0)

    companion object {
        fun start(port: Int = 0): StubServer =
            StubServer(HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)).also { it.http.start() }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8787)
            println("stub server listening on ${server.url}")
        }
    }
}
