package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import work.shulman.credit.CreditApp

/**
 * Every requested class gets an AnalysisViewModel, whatever class was asked for.
 */
class AppViewModelFactory(private val app: CreditApp) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return AnalysisViewModel(app) as T
  }
}
