package providers

import work.shulman.credit.data.Provider

/** A provider can take part in a report once it has credentials (here or stored on the server), an attached session or a ready local fetch. */
fun isProviderConfigured(provider: Provider, credentials: Map<String, String>): Boolean =
    credentials.isNotEmpty() || provider.hasStoredCredentials || provider.hasAttachedSession || provider.health.localFetch.ready
