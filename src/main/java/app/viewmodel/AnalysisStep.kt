package app.viewmodel

/**
 * Latest analysis step.
 */
data class AnalysisStep(
    val type: String,
    val step: String?,
    val detail: String?,
    val elapsedMs: Long?,
)
