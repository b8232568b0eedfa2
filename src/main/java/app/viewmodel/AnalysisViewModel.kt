package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import work.shulman.credit.CreditApp
import work.shulman.credit.data.ApiClient
import work.shulman.credit.data.SessionStore

/** The app's one view model: session, providers, report generation, history, preferences and premium. */
class AnalysisViewModel(val app: CreditApp) : ViewModel() {
    val api: ApiClient get() = app.apiClient

    val sessionState = MutableStateFlow(SessionState())
    val historyState = MutableStateFlow(HistoryState(loading = false, reports = emptyList(), error = null))

    init {
        viewModelScope.launch { loadSession() }
    }

    fun sessionStore(): SessionStore = app.sessionStore

    suspend fun loadReports() = LoadSavedReportsJob(this)
}
