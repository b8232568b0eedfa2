/*
 * Pairs an optional key with a string-resource label and a Claude flag.
 */
package app.credit.ui

data class AnalyzerOption(
    @JvmField val key: String?,
    @androidx.annotation.StringRes val labelRes: Int,
    @JvmField val isClaude: Boolean,
)
