package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun AnalysisViewModel.deleteSavedReport(reportId: String) {
    try {
        api.deleteSavedReport(reportId)
    } catch (e: Throwable) {
        // Deletion failures are ignored; the list is refreshed and the selection cleared either way.
    }
    // The refresh runs in its own coroutine, so this function returns before the list reloads.
    viewModelScope.launch {
        loadReports()
    }
    // Only clears the selection when the deleted report is the open one.
    if (openReportId.value == reportId) openReportId.value = null
}
