package app.viewmodel

/**
 * Live progress for Premium analysis.
 */
data class PremiumProgress(
    val phase: String,
    val bytesReceived: Long,
    val outputTokens: Int,
    val inputTokens: Int,
    val elapsedMs: Long,
)
