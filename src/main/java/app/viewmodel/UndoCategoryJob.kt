package app.viewmodel

/** Undoes a category change: drops the override of transaction [fingerprint], so it takes its original category again. */
internal suspend fun UndoCategoryJob(viewModel: AnalysisViewModel, fingerprint: String, onComplete: (Boolean, String?) -> Unit) =
    viewModel.deleteTransactionOverride(fingerprint, onComplete)

/** Undoes the rule that a category change made for merchant [merchantKey]: its transactions take their own categories again. */
internal suspend fun UndoActionJob(viewModel: AnalysisViewModel, merchantKey: String, onComplete: (Boolean, String?) -> Unit) =
    viewModel.deleteCategoryRule(merchantKey) { ok, message ->
        if (ok) viewModel.recategorize(null) { AnalysisViewModel.merchantKeyOf(it) == merchantKey }
        // Reached whether or not the rule was deleted, with the delete's own result. The
        // recategorizing above runs only on success and touches only this merchant's transactions.
        onComplete(ok, message)
    }
