// Stand-in for the banks' and card companies' sites that the app's server logs into, which can't be had
// here: each provider, its credentials, its OTP or PIN and its transactions come from stubs/server/providers.json.
// A login checks what it is sent against that file and "connects" at once; nothing leaves this machine.
package server

import java.io.File
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class Providers(file: File) {
    /** The providers of the data file; a transaction's `daysAgo` becomes its `date`, counted back from today. */
    var all: List<JsonObject> = Json.parseToJsonElement(file.readText()).jsonObject["providers"]!!.jsonArray.map { p ->
        val rows = p.jsonObject["transactions"]?.jsonArray.orEmpty().map { t ->
            val days = t.jsonObject["daysAgo"]?.jsonPrimitive?.content?.toLong() ?: 0
            JsonObject(t.jsonObject + ("date" to JsonPrimitive(LocalDate.now().minusDays(days).toString())))
        }
        JsonObject(p.jsonObject + ("transactions" to JsonArray(rows)))
    }

    /** Each user's connected provider ids. */
    val connected = ConcurrentHashMap<String, MutableSet<String>>()

    /** Connect jobs: job id to user and provider id. */
    private val jobs = ConcurrentHashMap<String, Pair<String, String>>()

    /** OTP prompts sent: request id to the attempts made. */
    private val otpAttempts = ConcurrentHashMap<String, Int>()

    fun byId(id: String): JsonObject? = all.firstOrNull { it.string("id") == id }

    fun isConnected(user: String, id: String) = connected[user]?.contains(id) == true

    /** Answers the provider routes, or null for a path that isn't one of them. */
    fun route(user: String?, method: String, path: String, body: () -> JsonObject): Pair<Int, JsonElement>? = when {
        method == "GET" && path == "/api/providers/health" -> user?.let { 200 to health(it) } ?: unauthorized()
        method == "POST" && path == "/api/bank-connect/start" -> user?.let { start(it, body()) } ?: unauthorized()
        method == "GET" && path.startsWith("/api/bank-connect/jobs/") -> user?.let { job(it, path.substringAfterLast('/')) } ?: unauthorized()
        else -> null
    }

    private fun health(user: String) = buildJsonObject {
        put("providers", JsonArray(all.map { p ->
            val id = p.string("id")!!
            val on = isConnected(user, id)
            val failing = on && p["failing"]?.jsonPrimitive?.boolean == true
            buildJsonObject {
                for (key in listOf("id", "label", "kind", "fields", "supportsBrowser2fa", "localConnect")) p[key]?.let { put(key, it) }
                put("hasStoredCredentials", on)
                put("health", buildJsonObject {
                    put("status", if (failing) "error" else if (on) "connected" else "not_connected")
                    if (failing) { put("lastErrorCode", "FETCH_FAILED"); put("lastErrorMessage", p.string("failure")) }
                })
            }
        }))
    }

    /** Checks the credentials, then the OTP or PIN where the provider asks for one; a good login gets a job to poll. */
    private fun start(user: String, request: JsonObject): Pair<Int, JsonElement> {
        val provider = request.string("institution")?.let(::byId) ?: return error(404, "Unknown provider")
        val options = request["options"]?.jsonObject.orEmpty().mapValues { it.value.jsonPrimitive.content }
        val credentials = provider["credentials"]?.jsonObject.orEmpty()
        if (credentials.any { (key, value) -> options[key] != value.jsonPrimitive.content }) return error(200, "Wrong user name or password")
        val code = provider.string("otp") ?: provider.string("pin")
        if (code != null && options["otp"] != code) {
            val requestId = options["otpRequestId"] ?: UUID.randomUUID().toString()
            val attempt = otpAttempts.merge(requestId, if (options["otp"] == null) 0 else 1, Int::plus)!!
            return 200 to buildJsonObject {
                put("ok", true); put("requiresOtp", true); put("otpRequestId", requestId); put("otpAttempt", attempt)
                put("canRetryOtp", attempt < 3)
                if (options["otp"] != null) put("error", "Wrong code") else put("error", if (provider.string("pin") != null) "Enter your PIN" else "Enter the code sent to your phone")
            }
        }
        val jobId = UUID.randomUUID().toString()
        jobs[jobId] = user to provider.string("id")!!
        return 200 to buildJsonObject { put("ok", true); put("jobId", jobId) }
    }

    private fun job(user: String, jobId: String): Pair<Int, JsonElement> {
        val (owner, id) = jobs[jobId]?.takeIf { it.first == user } ?: return error(404, "Unknown job")
        connected.getOrPut(owner) { ConcurrentHashMap.newKeySet() } += id
        return 200 to buildJsonObject { put("ok", true); put("status", "connected") }
    }

    private fun error(status: Int, message: String) = status to buildJsonObject { put("ok", false); put("error", message) }

    private fun unauthorized() = error(401, "Not signed in")
}

fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
