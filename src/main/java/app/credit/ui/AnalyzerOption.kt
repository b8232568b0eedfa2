package app.credit.ui

/**
 * Describes one selectable analyzer; key may be null, labelRes names a string resource.
 */
data class AnalyzerOption(
    val key: String?,
    @androidx.annotation.StringRes val labelRes: Int,
    val isClaude: Boolean,
)
