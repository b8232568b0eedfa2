/*
 * Immutable snapshot of a report-generation run, from progress and log lines to the finished
 * report.
 */
package app.viewmodel

import work.shulman.credit.data.ReportPayload
import java.time.LocalDate

/**
 * Each construction that omits the dates evaluates the defaults again, giving an ISO yyyy-MM-dd
 * range from 92 days before today through today.
 */
data class GenerateState(
    val running: Boolean = false,
    val reportLoading: Boolean = false,
    val startDate: String = LocalDate.now().minusDays(92).toString(),
    val endDate: String = LocalDate.now().toString(),
    val perProvider: Map<String, ProviderProgress> = emptyMap(),
    val log: List<String> = emptyList(),
    val error: String? = null,
    val report: ReportPayload? = null,
    val providerResults: List<FetchAndAnalyzeProviderResult> = emptyList(),
    val totalTransactions: Int? = null,
    val analysisStep: AnalysisStep? = null,
)
