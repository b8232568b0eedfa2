package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import app.ui.screens.ProviderScreens
import app.viewmodel.AnalysisViewModel
import kotlinx.coroutines.flow.SharedFlow

/** A wizard step: its number, label and one-line detail. */
data class StepItem(val number: Int, val label: String, val detail: String)

/** Kind 0: semantics with the value as content description; kind 1: a graphics layer scaled by the float state. */
class ModifierBlock(private val kind: Int, private val value: Any?) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        // Any kind other than 0 is treated as the scale case.
        if (kind == 0) {
            (receiver as SemanticsPropertyReceiver).contentDescription = value as String
        } else {
            // Value must be a State holding a Float, or the casts throw.
            val scale = (value as State<*>).value as Float
            (receiver as GraphicsLayerScope).scaleX = scale
            // Both axes take the same scale, and the receiver is already cast above.
            receiver.scaleY = scale
        }
        return Unit
    }
}

class FlowScreenRestart(private val viewModel: AnalysisViewModel, private val flow: SharedFlow<Any?>, private val onSignedIn: () -> Any?,
                        private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The restart reruns with the captured arguments and changed; the changed value it is handed
     * is ignored.
     */
    override fun invoke(composer: Composer, ignored: Int) = ProviderScreens.SignInEffects(viewModel, flow, onSignedIn, composer, changed or 1)
}

class ScreenRestart(private val viewModel: AnalysisViewModel, private val screenInfo: androidx.compose.material3.adaptive.WindowAdaptiveInfo, private val onBack: () -> Any?,
                    private val onComplete: () -> Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ProviderScreens.ProviderSelectionScreen(viewModel, screenInfo, onBack, onComplete, composer, changed or 1)
}

class StepBubbleRestart(private val step: StepItem, private val selected: Boolean, private val completed: Boolean,
                        private val enabled: Boolean, private val onClick: () -> Any?, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ProviderScreens.StepBubble(step, selected, completed, enabled, onClick, composer, changed or 1)
}

/** The indicator's row of bubbles: earlier steps completed, the current one selected, unready ones disabled. */
@Suppress("UNCHECKED_CAST")
class StepIndicatorContent(private val steps: List<*>, private val currentStep: Int, private val isStepReady: (Any?) -> Any?,
                           private val onSelectStep: (Any?) -> Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().padding(12.dp), Arrangement.SpaceEvenly, Alignment.CenterVertically) {
                // Unchecked: each element must be a StepItem, and this fails only when an element
                // is read.
                for (step in steps as List<StepItem>) {
                    // A step below the current number shows completed, the one equal to it
                    // selected. Only an isStepReady result of exactly true enables a bubble.
                    ProviderScreens.StepBubble(step, step.number == currentStep, step.number < currentStep,
                        isStepReady(step) == true, { onSelectStep(step) }, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

class StepIndicatorRestart(private val steps: List<*>, private val currentStep: Int, private val isStepReady: (Any?) -> Any?,
                           private val onSelectStep: (Any?) -> Any?, private val modifier: Modifier?, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ProviderScreens.StepIndicator(steps, currentStep, isStepReady, onSelectStep, modifier, composer, changed or 1)
}
