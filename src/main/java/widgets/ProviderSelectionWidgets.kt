package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.screens.ProviderScreens
import app.viewmodel.AnalysisViewModel
import app.viewmodel.GenerateState
import kotlinx.coroutines.CoroutineScope
import work.shulman.credit.data.Provider

/** Calls onComplete once a result is there and nothing is running. */
class CompletionEffect(private val hasResult: Boolean, private val isBusy: Boolean, private val onComplete: () -> Any?,
                       private val reportId: State<*>, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (hasResult && !isBusy) onComplete()
    }
}

object ProviderSelectionSingletons {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmField
    val topBar: @Composable () -> Unit = { TopAppBar(title = { Text(stringResource(2131623986)) }) }
}

/** Bottom bar of the provider picker: back, next once there are providers, and continue once a result exists. */
class ProviderSelectionBottomBar(
    private val isBusy: Boolean,
    private val hasCandidates: Boolean,
    private val hasResult: Boolean,
    private val viewModel: AnalysisViewModel,
    private val onComplete: () -> Any?,
    private val onBack: () -> Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ProviderScreens.StepNavigationBar(
        !isBusy && hasResult, !isBusy && hasCandidates, onComplete, onComplete, onBack, composer, 0)
}

/** The picker's body: the progress of a running report, or the ready providers. */
@Suppress("UNCHECKED_CAST")
class ProviderSelectionContent(
    private val isBusy: Boolean,
    private val providers: ArrayList<Any?>,
    private val viewModel: AnalysisViewModel,
    private val hasResult: Boolean,
    private val form: State<*>,
    private val detected: State<*>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) = composer.compose {
        val inner = Modifier.fillMaxSize().padding(padding as PaddingValues)
        if (isBusy) {
            ProviderScreens.StepContent(inner, form.value as GenerateState, providers, false, androidx.compose.runtime.currentComposer, 0)
        } else {
            LazyColumn(inner, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(providers as List<Provider>, key = { it.id }) { provider ->
                    Card(Modifier.fillMaxWidth()) {
                        Text(provider.label, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
                    }
                }
            }
        }
    }
}
