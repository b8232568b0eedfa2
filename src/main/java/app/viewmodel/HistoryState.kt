/*
 * Immutable snapshot of the saved-report history list and its load status.
 */
package app.viewmodel

import work.shulman.credit.data.SavedReportSummary

data class HistoryState(
    val loading: Boolean,
    val reports: List<SavedReportSummary>,
    val error: String?,
)
