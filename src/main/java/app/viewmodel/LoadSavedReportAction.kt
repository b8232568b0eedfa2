/*
 * Opens a saved report: clears the shown report and marks loading, fetches it, records
 * openReportId, fills report and provider results, then calls onLoaded.
 */
package app.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun AnalysisViewModel.loadSavedReport(reportId: String, onLoaded: () -> Unit) {
    generateState.update { it.copy(reportLoading = true, error = null, report = null, providerResults = emptyList()) }
    try {
        val res = api.getSavedReport(reportId)
        openReportId.value = res.id ?: reportId
        generateState.update { it.copy(reportLoading = false, report = res.report, providerResults = res.providerResults) }
        onLoaded()
    } catch (e: Throwable) {
        generateState.update { it.copy(reportLoading = false, error = "Could not open report: ${e.message}") }
    }
}
