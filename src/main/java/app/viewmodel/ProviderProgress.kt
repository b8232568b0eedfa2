/*
 * Progress entry for one provider, in which elapsed time, transaction count and source may be
 * null.
 */
package app.viewmodel

data class ProviderProgress(
    val phase: String,
    val elapsedMs: Long?,
    val transactionsCount: Int?,
    val source: String?,
)
