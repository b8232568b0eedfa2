package app.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.credit.ui.BaseUrlFetcher
import app.credit.ui.UploadLinkCoroutine
import app.wizard.PendingPairing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import work.shulman.credit.CreditApp
import work.shulman.credit.data.ApiClient
import work.shulman.credit.data.MobileConnectStartResponse
import work.shulman.credit.data.SessionStore
import work.shulman.credit.data.UserPreferences
import viewmodel.DetectionState
import java.time.LocalDate
import android.widget.Toast
import app.credit.ui.normalizeMerchant
import app.credit.ui.transactionKey
import kotlin.math.abs
import work.shulman.credit.data.GroupRow
import work.shulman.credit.data.TransactionRow
import app.viewmodel.deleteSavedReport as deleteSavedReportJob

/** The app's one view model: session, providers, report generation, history, preferences and premium. */
class AnalysisViewModel(val app: CreditApp) : ViewModel() {
    /**
     * Read from app on every access, not held here.
     */
    val api: ApiClient get() = app.apiClient

    val sessionState = MutableStateFlow(SessionState())
    val historyState = MutableStateFlow(HistoryState(loading = false, reports = emptyList(), error = null))
    val providersState = MutableStateFlow(ProvidersState())
    val generateState = MutableStateFlow(GenerateState())
    val detectionState = MutableStateFlow(DetectionState())

    /** Id of the job whose report is in generateState. */
    val openReportId = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            loadSession()
            // signedIn is only known after loadSession, so resuming waits for it.
            if (sessionState.value.signedIn) ResumePendingReportJob(this@AnalysisViewModel)
        }
    }

    fun sessionStore(): SessionStore = app.sessionStore

    suspend fun loadReports() = LoadSavedReportsJob(this)

    /** Exchanges the sign-in link's code for the session, then checks it; runs on even if the caller leaves. */
    suspend fun completeSignIn(code: String) = viewModelScope.async {
        // The token is stored before loadSession, which checks it. The work belongs to
        // viewModelScope, so a cancelled caller stops only the await.
        sessionStore().setSessionToken(api.exchangeSignInCode(code).token)
        loadSession()
    }.await()

    fun setStartDate(date: String) = generateState.update { it.copy(startDate = date) }

    fun setEndDate(date: String) = generateState.update { it.copy(endDate = date) }

    /** The last `days` days through today. */
    fun applyQuickRange(days: Int) = generateState.update {
        // Dates are ISO yyyy-MM-dd strings. With days = 7 the start is seven days before today,
        // eight calendar days inclusive.
        it.copy(startDate = LocalDate.now().minusDays(days.toLong()).toString(), endDate = LocalDate.now().toString())
    }

    /** The report search tab's query. */
    val searchQuery = MutableStateFlow("")

    /** Opens a saved report; [onOpened] runs once it is in generateState. */
    fun openSavedReport(id: String, onOpened: () -> Unit) = viewModelScope.launch { loadSavedReport(id, onOpened) }

    /**
     * The import alias names the top-level job; calling deleteSavedReport here would call this
     * member again.
     */
    fun deleteSavedReport(id: String) = viewModelScope.launch { deleteSavedReportJob(id) }

    /** Starts a mobile connect session for a provider; [onStarted] gets the server's answer. */
    fun startMobileConnect(providerId: String, onStarted: (MobileConnectStartResponse) -> Unit) = viewModelScope.launch {
        // pendingPair is set before onStarted, so the caller already sees it. Any failure,
        // polling's included, ends in providersState.error.
        try {
            val res = api.mobileConnectStart(providerId)
            providersState.update { it.copy(pendingPair = res, error = null) }
            onStarted(res)
            PollLocalConnectJob(this@AnalysisViewModel, providerId)
        } catch (e: Throwable) {
            providersState.update { it.copy(error = e.message ?: "Mobile connect failed.") }
        }
    }

    /** The provider whose bank login page is open in the in-app web view (its browser sign-in button sets it). */
    val bankWebView = MutableStateFlow<String?>(null)

    /** A phone's session is attached to a provider: its health now shows it connected. */
    suspend fun onSessionAttached() = LoadProvidersHealthJob(this)

    /**
     * Pairs with the mobile connect session of a `creditreport://connect` link: uploads the link's token to the
     * server the link named, then waits for the session; a refused token ends in providersState.error.
     */
    @Suppress("UNCHECKED_CAST")
    fun pair(pairing: PendingPairing) = viewModelScope.launch {
        // Both the upload URL below and the upload link need the base URL, so it is fetched first.
        val baseUrl = BaseUrlFetcher(sessionStore()).fetch()
        providersState.update { it.copy(pendingPair = MobileConnectStartResponse(pairing.appToken, "$baseUrl/api/local-connect/upload"), error = null) }
        val upload = { token: Any?, url: Any?, path: Any? ->
            launch {
                try {
                    // The casts are inside the try, so a non-String argument ends in
                    // providersState.error like a failed upload.
                    api.localConnectUpload(url as String, path as String, token as String)
                    PollLocalConnectJob(this@AnalysisViewModel, pairing.providerId)
                } catch (e: Throwable) {
                    providersState.update { it.copy(error = e.message ?: "Pairing failed.") }
                }
            }
        }
        // Runs as a child of this launch and hands its token, URL and path to upload.
        launch(block = UploadLinkCoroutine(pairing.appToken, baseUrl, upload, null) as suspend CoroutineScope.() -> Unit)
    }

    val premiumState = MutableStateFlow(PremiumState(false, false, null, false, null, null, null))

    /** The poller of the running report job, if any. */
    var pollJob: Job? = null

    /** Clears the run and its report for a new one; the chosen dates stay. */
    fun reset() {
        // The old poller stops before the state is cleared.
        pollJob?.cancel()
        openReportId.value = null
        // Only the dates carry over; everything else goes back to its defaults.
        generateState.update { GenerateState(startDate = it.startDate, endDate = it.endDate) }
    }

    /** Reads the finished job's report again, as it stands on the server. */
    fun loadReport(jobId: String) {
        viewModelScope.launch {
            // A failed read is dropped and the report stays as it was. Only the report field is
            // replaced.
            runCatching { api.getReportJob(jobId) }.onSuccess { r -> generateState.update { it.copy(report = r.report) } }
        }
    }

    val preferencesState = MutableStateFlow(UserPreferences())

    /** Closes a suggestion of the open report (the job in openReportId) with [status] and [resolution]. */
    fun updateSuggestionStatus(id: String, status: String, resolution: String) = viewModelScope.launch {
        PatchSuggestionJob(this@AnalysisViewModel, openReportId.value.orEmpty(), id, patch(status, resolution), answered(id))
    }

    /** Closes an action item of the open report with [status] and [resolution]. */
    fun updateActionItemStatus(id: String, status: String, resolution: String) = viewModelScope.launch {
        PatchActionItemJob(this@AnalysisViewModel, openReportId.value.orEmpty(), id, patch(status, resolution), answered(id))
    }

    /** Gives an action item of the open report a new [label]. */
    fun editActionItem(id: String, label: String) = viewModelScope.launch {
        // On refusal, answered(null) shows the message without removing anything. On success the
        // item stays open under its new label.
        PatchActionItemJob(this@AnalysisViewModel, openReportId.value.orEmpty(), id, ApiClient.json.encodeToString(mapOf("label" to label))) { ok, message ->
            if (!ok) return@PatchActionItemJob answered(null)(false, message)
            generateState.update { state ->
                state.copy(report = state.report?.let { r -> r.copy(openActionItems = r.openActionItems.map { if (it.id == id) it.copy(label = label) else it }) })
            }
        }
    }

    /** Once the server takes a change, [id] leaves the report's open suggestions and action items; a refusal shows. */
    fun answered(id: String?): (Boolean, String?) -> Unit = { ok, message ->
        if (!ok) {
            // Toast uses the application context, so it does not need a screen.
            Toast.makeText(app, message, Toast.LENGTH_LONG).show()
        } else if (id != null) {
            // The id is removed from both lists, since one id names either kind of item.
            generateState.update { state ->
                state.copy(report = state.report?.let { r ->
                    r.copy(openSuggestions = r.openSuggestions.filter { it.id != id }, openActionItems = r.openActionItems.filter { it.id != id })
                })
            }
        }
    }

    private fun patch(status: String, resolution: String) =
        ApiClient.json.encodeToString(mapOf("status" to status, "resolution" to resolution))

    /** Runs the advanced analysis of the open report; its progress and outcome go to premiumState, its result into the report. */
    fun runAdvancedAnalysis() {
        // With no open report, nothing runs and premiumState stays unchanged.
        val reportId = openReportId.value ?: return
        // Running is set and old messages are cleared before the launch, so the screen shows
        // progress at once.
        premiumState.update { it.copy(running = true, error = null, upgradeMessage = null) }
        viewModelScope.launch { AdvancedAnalysisRunner(this@AnalysisViewModel, reportId) }
    }

    /**
     * Files transaction [txId] under [category] (an override); with [merchant], a rule files that merchant's other
     * transactions too. Once the server takes it, the report on screen follows, its category totals rebuilt.
     */
    fun updateCategory(txId: String, category: String, merchant: String?, onResult: (Boolean, String?) -> Unit) = viewModelScope.launch {
        var error: String? = null
        var ok = true
        // Later steps run only while ok is true, so error holds the first failure's message.
        val outcome = { done: Boolean, message: String? -> if (!done) { ok = false; error = message } }
        // Read before the override changes it, so the rule hears the row's earlier category.
        val previous = generateState.value.report?.transactions?.firstOrNull { matchesFingerprint(it, txId) }?.category
        transactionOverrideUpsert(txId, "category", category, outcome)
        if (ok && merchant != null) categoryRuleUpsert(category, merchant, previous, outcome)
        // The screen follows only after the server took every step.
        if (ok) recategorize(category) { matchesFingerprint(it, txId) || merchant != null && merchantKeyOf(it) == merchant }
        onResult(ok, error)
    }

    /** Rows that [match] take [category] (null: back to their original one), and the category totals follow. */
    fun recategorize(category: String?, match: (TransactionRow) -> Boolean) = generateState.update { state ->
        state.copy(report = state.report?.let { report ->
            val rows = report.transactions.map { if (match(it)) it.copy(category = category ?: it.originalCategory ?: "Other", categoryOverride = category) else it }
            // Totals are rebuilt from the new rows so they match them. A null category falls back
            // to originalCategory, then "Other".
            report.copy(transactions = rows, categories = buildCategorySummary(rows))
        })
    }

    /** Shows [query] in the search tab; [onResult] hears whether a row of the report (of [merchantKey], when given) matches it. */
    fun search(merchantKey: String?, query: String, category: String?, onResult: (Boolean, String?) -> Any?) {
        searchQuery.value = query
        // The query is stored as typed, but matching uses it trimmed and ignores case. An empty
        // needle matches any row with some text. With no report the answer is false.
        val needle = query.trim()
        onResult(generateState.value.report?.transactions.orEmpty().any { row ->
            (merchantKey == null || merchantKeyOf(row) == merchantKey) && (category == null || row.category == category) &&
                listOfNotNull(row.merchant, row.description, row.category).any { it.contains(needle, true) }
        }, null)
    }

    /** The card (last four digits) the transactions tab shows; null: every card. */
    val last4Filter = Selection<String?>(null)

    class Selection<T>(initial: T) {
        val flow = MutableStateFlow(initial)
        fun select(value: T) { flow.value = value }
    }

    /** The charge alerts closed here (AlertActionHandler's handled ids): the Insights tab hides them at once, and on its return. */
    val handledAlerts = mutableStateOf<Any?>(emptySet<String>())

    /** Closes charge alert [id] (a possible duplicate charge) with [status] and [resolution]; a refusal shows. */
    fun updateAlert(id: String, status: String, resolution: String) = viewModelScope.launch {
        // Success changes nothing on screen; only a refusal shows.
        runCatching { api.updateAlert(id, status, resolution) }.onFailure { answered(null)(false, it.message) }
    }

    /**
     * A blank merchantKey or id counts as absent. Totals sort by absolute amount, so a -500 total
     * ranks above a 200 total.
     */
    companion object {
        /** The row's merchant key, or one made from its merchant or description. */
        fun merchantKeyOf(row: TransactionRow) = row.merchantKey?.takeUnless { it.isBlank() } ?: normalizeMerchant(row.merchant ?: row.description ?: "")

        /** Whether [fingerprint] names the row: its id, or with none the key made from it and its merchant. */
        fun matchesFingerprint(row: TransactionRow, fingerprint: String) =
            (row.id?.takeUnless { it.isBlank() } ?: transactionKey(row, merchantKeyOf(row))) == fingerprint

        /** The category totals of [rows], the largest first. */
        fun buildCategorySummary(rows: List<TransactionRow>) =
            rows.groupBy { it.category ?: "Other" }.map { (label, r) -> GroupRow(label, r.sumOf { it.amount }) }.sortedByDescending { abs(it.amount) }
    }
}
