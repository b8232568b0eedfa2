/*
 * Builds AnalysisViewModel instances on the CreditApp application, and lets composables fetch the
 * single instance scoped to their hosting activity.
 */
package app.viewmodel

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import work.shulman.credit.CreditApp

class AppViewModelFactory(private val app: CreditApp) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Every request yields an AnalysisViewModel, whatever modelClass asks for.
    return AnalysisViewModel(app) as T
  }
}

/** The activity's AnalysisViewModel, the one AppNavHost holds, for a composable that its caller hands none. */
@Composable
fun activityViewModel(): AnalysisViewModel {
  // Throws ClassCastException unless the composition's context is a ComponentActivity.
  val activity = LocalContext.current as ComponentActivity
  // Keying on the activity makes every caller in it share one instance.
  return viewModel(activity, factory = AppViewModelFactory(activity.application as CreditApp))
}
