package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import work.shulman.credit.CreditApp
import work.shulman.credit.data.ApiClient
import work.shulman.credit.data.MobileConnectStartResponse
import work.shulman.credit.data.SessionStore
import viewmodel.DetectionState
import java.time.LocalDate
import java.util.UUID
import work.shulman.credit.data.Suggestion
import app.viewmodel.deleteSavedReport as deleteSavedReportJob

/** The app's one view model: session, providers, report generation, history, preferences and premium. */
class AnalysisViewModel(val app: CreditApp) : ViewModel() {
    val api: ApiClient get() = app.apiClient

    val sessionState = MutableStateFlow(SessionState())
    val historyState = MutableStateFlow(HistoryState(loading = false, reports = emptyList(), error = null))
    val providersState = MutableStateFlow(ProvidersState())
    val generateState = MutableStateFlow(GenerateState())
    val detectionState = MutableStateFlow(DetectionState())

    /** Id of the job whose report is in generateState. */
    val reportCache = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            loadSession()
            if (sessionState.value.signedIn) ResumePendingReportJob(this@AnalysisViewModel)
        }
    }

    fun sessionStore(): SessionStore = app.sessionStore

    suspend fun loadReports() = LoadSavedReportsJob(this)

    /** Exchanges the sign-in link's code for the session, then checks it; runs on even if the caller leaves. */
    suspend fun completeConnect(code: String) = viewModelScope.async {
        sessionStore().setSessionToken(api.exchangeSignInCode(code).token)
        loadSession()
    }.await()

    fun setStartDate(date: String) = generateState.update { it.copy(startDate = date) }

    fun setEndDate(date: String) = generateState.update { it.copy(endDate = date) }

    /** The last `days` days through today. */
    fun applyQuickRange(days: Int) = generateState.update {
        it.copy(startDate = LocalDate.now().minusDays(days.toLong()).toString(), endDate = LocalDate.now().toString())
    }

    /** The report search tab's query. */
    val searchQuery = MutableStateFlow("")

    /** Adds a suggestion the user wrote to the open report's list; [amountText] follows its details. */
    fun addSuggestion(title: String, details: String, category: String?, amountText: String) = generateState.update { state ->
        val detail = listOf(details, amountText).filter { it.isNotBlank() }.joinToString(" \u00b7 ")
        val item = Suggestion(UUID.randomUUID().toString(), title, detail.ifBlank { null }, source = "user")
        state.copy(report = state.report?.let { it.copy(openSuggestions = it.openSuggestions + item) })
    }

    /** Opens a saved report; [onOpened] runs once it is in generateState. */
    fun openSavedReport(id: String, onOpened: () -> Unit) = viewModelScope.launch { loadSavedReport(id, onOpened) }

    fun deleteSavedReport(id: String) = viewModelScope.launch { deleteSavedReportJob(id) }

    /** Starts a mobile connect session for a provider; [onStarted] gets the server's answer. */
    fun startMobileConnect(providerId: String, onStarted: (MobileConnectStartResponse) -> Unit) = viewModelScope.launch {
        try {
            val res = api.mobileConnectStart(providerId)
            providersState.update { it.copy(pendingPair = res, error = null) }
            onStarted(res)
        } catch (e: Throwable) {
            providersState.update { it.copy(error = e.message ?: "Mobile connect failed.") }
        }
    }

    val premiumState = MutableStateFlow(PremiumState(false, false, null, false, null, null, null))

    /** The poller of the running report job, if any. */
    var pollJob: Job? = null

    /** Clears the run and its report for a new one; the chosen dates stay. */
    fun reset() {
        pollJob?.cancel()
        reportCache.value = null
        generateState.update { GenerateState(startDate = it.startDate, endDate = it.endDate) }
    }

    /** Reads the finished job's report again, as it stands on the server. */
    fun loadReport(jobId: String) {
        viewModelScope.launch {
            runCatching { api.getReportJob(jobId) }.onSuccess { r -> generateState.update { it.copy(report = r.report) } }
        }
    }

    /** Runs the advanced analysis of the open report; its progress and outcome go to premiumState, its result into the report. */
    fun runAdvancedAnalysis() {
        val reportId = reportCache.value ?: return
        premiumState.update { it.copy(running = true, error = null, upgradeMessage = null) }
        viewModelScope.launch { AdvancedAnalysisRunner(this@AnalysisViewModel, reportId) }
    }
}
