/*
 * Immutable Premium analysis state, with nullable contact, error, upgrade message and live
 * progress.
 */
package app.viewmodel

data class PremiumState(
    val available: Boolean,
    val isPremium: Boolean,
    val contact: String?,
    val running: Boolean,
    val error: String?,
    val upgradeMessage: String?,
    val progress: PremiumProgress?,
)
