package screens

import androidx.compose.runtime.Composer
import app.credit.ui.BankWebViewScreen
import app.viewmodel.AnalysisViewModel
import widgets.compose

/** Helpers the report's Java lambdas call. */
object ProviderUi {
    /** Orders two values either of which may be null; null comes first. */
    @JvmStatic
    fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)

    /** The bank login page of the provider whose browser sign-in is open (ActionBarContent kind 1); [onClose] leaves it. */
    @JvmStatic
    fun BankScreen(viewModel: AnalysisViewModel, onClose: () -> Unit, composer: Composer, changed: Int) = composer.compose {
        // Nothing is shown while no bank web view is open; the screen follows the state's current
        // value.
        viewModel.bankWebView.value?.let { BankWebViewScreen(viewModel, it, onClose) }
    }
}
