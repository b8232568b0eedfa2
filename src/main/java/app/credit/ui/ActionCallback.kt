/*
 * Runs one click action chosen by kind, against a receiver and an item whose types depend on that
 * kind. Kind 0 deletes a saved report through the view model. Kinds 1 and 2 hand a two-argument
 * function an action item id or a category rule's merchant key, together with its TargetKind. Any
 * other kind toggles a provider id in providersState.skipped. A receiver or item of the wrong type
 * for its kind fails its cast.
 */
package app.credit.ui

import app.viewmodel.AnalysisViewModel as MainViewModel
import work.shulman.credit.data.ActionItem
import work.shulman.credit.data.CategoryRule
import work.shulman.credit.data.Provider
import work.shulman.credit.data.SavedReportSummary

internal class ActionCallback(
  private val receiver: Any,
  private val kind: Int,
  private val item: Any
) : () -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke() {
    when (kind) {
      0 -> {
        val savedReportSummary = item as SavedReportSummary
        val id = savedReportSummary.id
        val viewModel = receiver as MainViewModel
        viewModel.deleteSavedReport(id)
      }
      1 -> {
        val actionItem = item as ActionItem
        val id = actionItem.id
        (receiver as (Any?, Any?) -> Any?).invoke(id, TargetKind.ACTION_ITEM)
      }
      2 -> {
        val categoryRule = item as CategoryRule
        val merchantKey = categoryRule.merchantKey
        (receiver as (Any?, Any?) -> Any?).invoke(merchantKey, TargetKind.CATEGORY_RULE)
      }
      else -> {
        val provider = item as Provider
        val id = provider.id
        val viewModel = receiver as MainViewModel
        // Toggles the provider in the selection, retrying until the state update wins.
        while (true) {
          val current = viewModel.providersState.value
          val list = current.skipped.toMutableSet()
          // add returns false when the id is already present, so skipped {a} with id a becomes {},
          // and with id b becomes {a, b}.
          if (!list.add(id)) {
            list.remove(id)
          }
          // If another writer replaced the value after it was read, the compare fails and the loop
          // rereads and toggles again.
          if (viewModel.providersState.compareAndSet(current, current.copy(skipped = list))) {
            return
          }
        }
      }
    }
  }
}

/** What a key handed to an ActionCallback receiver names. */
enum class TargetKind { ACTION_ITEM, CATEGORY_RULE }
