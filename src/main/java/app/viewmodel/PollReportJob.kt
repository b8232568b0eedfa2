package app.viewmodel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import work.shulman.credit.data.ApiException

/**
 * Polls a report job's status, applying new events to the state until the job
 * finishes or fails.
 */
internal suspend fun AnalysisViewModel.pollReportJob(jobId: String, onComplete: () -> Unit) {
  try {
    var delayMs = 600L // start fast, back off to 2s
    var eventOffset = 0
    var consecutiveErrors = 0
    while (true) {
      val status = try {
        api.getReportJobStatus(jobId)
      } catch (e: Throwable) {
        // Only a confirmed missing job (404) invalidates the saved run.
        // Other failures may be transient, so the pending job id is kept.
        if (e is ApiException && e.status == 404) {
          app.sessionStore.setPendingJobId(null)
          generateState.update {
            it.copy(
              running = false,
              error = "Previous report run expired — please run again.",
            )
          }
          return
        }
        // Transient — back off and retry.
        consecutiveErrors++
        val waitMs = minOf((1L shl minOf(consecutiveErrors, 5)) * 1000, 30_000L)
        android.util.Log.w(
          "CreditReport",
          "[subscribe] transient error (#$consecutiveErrors, backing off ${waitMs}ms): ${e.message}",
        )
        kotlinx.coroutines.delay(waitMs)
        continue
      }

      // The server returns the whole event list each poll, so only entries past the offset are
      // new; the offset then jumps to the full size.
      val newEvents = status.events.drop(eventOffset)
      if (newEvents.isNotEmpty()) {
        eventOffset = status.events.size
        generateState.update {
          val perProvider = it.perProvider.toMutableMap()
          var totalTx = it.totalTransactions
          var analysisStep = it.analysisStep

          for (e in newEvents) {
            val p = e.provider
            val phase = e.phase
            if (e.type == "provider" && p != null && phase != null) {
              perProvider[p] = ProviderProgress(phase = phase, elapsedMs = e.elapsedMs, transactionsCount = e.transactionsCount, source = e.source)
            }
            if (e.type == "summary") totalTx = e.totalTransactions
            if (e.type == "building" || e.type == "analyzing") {
              analysisStep = AnalysisStep(e.type, e.step ?: "", e.detail ?: "", e.elapsedMs)
            }
            if (e.type == "done") {
              totalTx = e.totalTransactions ?: totalTx
            }
          }
          it.copy(
            perProvider = perProvider, 
            log = it.log + newEvents.map { e -> listOfNotNull(e.type, e.provider, e.phase ?: e.step, e.error).joinToString(" ") },
            totalTransactions = totalTx,
            analysisStep = analysisStep
          ) 
        }
      }
      
      when (status.status) {
        "done" -> {
          // Cleared before fetching the report, so a failed download does not resume this job
          // later.
          app.sessionStore.setPendingJobId(null)
          // Fetch the finished report; a failure here only surfaces an error.
          generateState.update { it.copy(running = false, reportLoading = true) }
          try {
            val final = api.getReportJob(jobId)
            openReportId.value = jobId
            generateState.update {
              it.copy(
                reportLoading = false,
                report = final.report,
                providerResults = final.providerResults
              )
            }
            // Runs only after the report is in state, never on fetch failure.
            onComplete()
            if (premiumState.value.available && premiumState.value.isPremium) {
              loadReport(jobId)
            }
          } catch (dlError: Throwable) {
            if (dlError is CancellationException) throw dlError
            // The report could not be fetched: show the error.
            generateState.update {
              it.copy(
                reportLoading = false,
                error = "Report finished but could not be loaded: ${dlError.message}",
              )
            }
          }
          return
        }
        "error" -> {
          app.sessionStore.setPendingJobId(null)
          // The last fatal event carries the message; without one a generic text is shown.
          val fatal = status.events.lastOrNull { it.type == "fatal" }
          val msg = fatal?.error ?: "Report job failed."
          generateState.update {
            it.copy(running = false, error = msg)
          }
          return
        }
      }
      // Reset backoff on success.
      consecutiveErrors = 0
      kotlinx.coroutines.delay(delayMs)
      // Steady polling grows by 200ms per success: 600, 800, ... up to 2000ms, then stays there.
      if (delayMs < 2000L) delayMs += 200L
    }
  } catch (t: Throwable) {
    // A cancelled poll (view model cleared, or a new poll in its place) leaves the job pending, to be resumed.
    if (t is CancellationException) throw t
    // Outer guard — ensure running is cleared on any failure.
    app.sessionStore.setPendingJobId(null)
    val msg = t.message ?: "Report polling failed."
    generateState.update { it.copy(running = false, error = msg) }
  }
}
