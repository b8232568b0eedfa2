package work.shulman.credit.data

import kotlinx.serialization.json.JsonBuilder

/** Client of the app's server. */
class ApiClient {
    companion object {
        /** Settings of the Json that reads the server's answers. */
        @JvmStatic
        fun json(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
            builder.explicitNulls = false
            builder.coerceInputValues = true
        }
    }
}
