package screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.credit.ui.ComposableSingletons3
import app.credit.ui.ViewModelCallback
import app.viewmodel.AnalysisViewModel
import widgets.compose

/** Composables that the Java lambdas call by this name, in their compiled form (composer, changed). */
object AnalysisScreens {
    /** The top bar's log out action ("Log out", ComposableSingletons3.lambda3): signs out, then [onSignedOut]. */
    @JvmStatic
    fun ActionBar(viewModel: AnalysisViewModel, onSignedOut: () -> Unit, composer: Composer, changed: Int) = composer.compose {
        val logout = remember(viewModel, onSignedOut) { ViewModelCallback(viewModel, onSignedOut, 1) }
        TextButton(logout) { ComposableSingletons3.lambda3.invoke(this, currentComposer, 0) }
    }
}
