package work.shulman.credit.data

import kotlinx.serialization.Serializable

/** A bank or card provider the server can fetch from. */
@Serializable
data class Provider(
    val id: String,
    val label: String = id,
    val hasAttachedSession: Boolean = false,
    val health: ProviderHealth = ProviderHealth(),
) {
    /** Whether the app can fetch this provider's data on the device and hand it to the server. */
    fun supportsLocalConnect(): Boolean = health.localFetch.ready
}

@Serializable
data class ProviderHealth(val localFetch: LocalFetchHealth = LocalFetchHealth())

@Serializable
data class LocalFetchHealth(val ready: Boolean = false)
