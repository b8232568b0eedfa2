/*
 * Starts one view model request for a clicked target, chosen by kind. Kind 0 opens a saved report
 * by id and passes a ReportOpenedCallback wrapping the callback. Any other kind starts a mobile
 * connect, whose handler hands the provider id, token and upload URL to the callback. The callback
 * must have the arity its kind expects, or its cast fails.
 */
package app.credit.ui

import app.viewmodel.AnalysisViewModel as MainViewModel
import work.shulman.credit.data.Provider
import work.shulman.credit.data.SavedReportSummary

internal class LoadAction(
  private val viewModel: MainViewModel,
  private val target: Any,
  private val callback: Function<*>,
  private val kind: Int
) : () -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke() {
    when (kind) {
      0 -> {
        val summary = target as SavedReportSummary
        viewModel.openSavedReport(
          summary.id,
          ReportOpenedCallback(callback as () -> Unit)
        )
      }
      else -> {
        val provider = target as Provider
        viewModel.startMobileConnect(
          provider.id,
          ConnectResponseHandler(callback as (Any?, Any?, Any?) -> Any?, provider, 0)
        )
      }
    }
  }
}

/** Runs the caller's callback once a saved report is open. */
internal class ReportOpenedCallback(private val callback: () -> Unit) : () -> Unit {
  override fun invoke() = callback()
}
