package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.credit.ui.CenterLineDrawer
import app.credit.ui.CyclingIndexEffect
import app.credit.ui.ElapsedTimeTicker
import app.credit.ui.StepVisibilityPredicate
import app.credit.ui.canvasColorLambda
import app.ui.screens.ProviderScreens
import app.viewmodel.AnalysisStep
import app.viewmodel.GenerateState
import kotlinx.coroutines.CoroutineScope

/** A surface's text: kind 1 the status line, kind 2 a tip. */
class TextContent(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Only kind 2 gets the tip styling: bodyMedium and 14.dp of vertical padding. Every other
     * kind, not just 1, gets the status styling.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        Text(
            text,
            Modifier.padding(horizontal = 16.dp, vertical = if (kind == 2) 14.dp else 10.dp),
            style = if (kind == 2) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * This re-runs StepStatusText with the arguments it captured. The incoming flags are ignored, and
 * the captured ones are passed with bit 0 set.
 */
class StepStatusRestart(private val phase: Int, private val providerCount: Int, private val itemCount: Int?, private val changed: Int,
                        private val path: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ProviderScreens.StepStatusText(phase, providerCount, itemCount, composer, changed or 1)
}

/** Moves to the next tip, wrapping around (CyclingIndexEffect). */
class TipRotationEffect(private val tips: Array<String>, private val index: MutableState<Int>, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The tips array and index state are handed on unchanged. The wrap-around happens inside
     * CyclingIndexEffect.
     */
    override suspend fun invoke(scope: CoroutineScope) = CyclingIndexEffect(tips, index)
}

/**
 * This re-runs RotatingTipCard with the captured mode and the captured flags, with bit 0 set.
 */
class TipCardRestart(private val changed: Int, private val extendedMode: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ProviderScreens.RotatingTipCard(extendedMode, composer, changed or 1)
}

/** Counts the step's elapsed time up while it shows (ElapsedTimeTicker). */
class ElapsedTimerEffect(private val job: AnalysisStep, private val elapsed: MutableState<Long>, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The elapsed state is written by ElapsedTimeTicker for this job.
     */
    override suspend fun invoke(scope: CoroutineScope) = ElapsedTimeTicker(job, elapsed)
}

/**
 * This re-runs CountdownLabel for the same job and mode, with the captured flags and bit 0 set.
 */
class CountdownRestart(private val job: AnalysisStep, private val extendedMode: Boolean, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ProviderScreens.CountdownLabel(job, extendedMode, composer, changed or 1)
}

class DateRangeCardRestart(private val state: GenerateState, private val dayCount: Int?, private val onStart: (Any?) -> Any?,
                           private val onEnd: (Any?) -> Any?, private val onQuick: (Any?) -> Any?, private val changed: Int,
                           private val path: Int) : (Composer, Int) -> Unit {
    /**
     * The callbacks are passed on in their captured order: start, end, then quick.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        ProviderScreens.DateRangeCard(state, dayCount, onStart, onEnd, onQuick, composer, changed or 1)
}

/** A phase dot; the current one pulses with the given alpha. */
class PhaseDotDrawer(private val isCurrent: Boolean, private val color: Long, private val alpha: State<Float>) : (Any?) -> Any? {
    /**
     * The Long holds a packed Color value, and toULong keeps its bits as they are. The scope must
     * be a DrawScope.
     */
    override fun invoke(scope: Any?): Any? = canvasColorLambda(isCurrent, Color(color.toULong()), alpha)(scope as DrawScope)
}

/** A line between two phase dots. */
class PhaseLineDrawer(private val color: Long) : (Any?) -> Any? {
    /**
     * The same packed Long color as the phase dot. The scope must be a DrawScope.
     */
    override fun invoke(scope: Any?): Any? = CenterLineDrawer(Color(color.toULong()))(scope as DrawScope)
}

class PhaseIndicatorRestart(private val currentPhase: Int, private val changed: Int) : (Composer, Int) -> Unit {
    /**
     * This re-runs PhaseIndicator with only the current phase and the captured flags, with bit 0
     * set.
     */
    override fun invoke(composer: Composer, ignored: Int) = ProviderScreens.PhaseIndicator(currentPhase, composer, changed or 1)
}

class PulsingIconRestart(private val changed: Int, private val kind: Int, private val icon: String) : (Composer, Int) -> Unit {
    /**
     * Only the icon reaches PulsingIcon.
     */
    override fun invoke(composer: Composer, ignored: Int) = ProviderScreens.PulsingIcon(icon, composer, changed or 1)
}

/** The wizard's bottom bar: back (third action) on the left, next (second) and continue (first) on the right. */
class NavigationBarContent(
    private val secondEnabled: Boolean,
    private val onSecondAction: () -> Any?,
    private val onFirstAction: () -> Any?,
    private val firstEnabled: Boolean,
    private val onThirdAction: () -> Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // The row is laid out left to right as back, spacer, outlined, filled.
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), Arrangement.spacedBy(8.dp)) {
            // The back button takes no enabled flag, so it is always clickable.
            IconButton(onClick = { onThirdAction() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
            // A weight of 1f takes all the free width, pushing the two buttons to the right edge.
            Spacer(Modifier.weight(1f))
            // The labels come from resource ids given as numbers, not from R names.
            OutlinedButton(onClick = { onSecondAction() }, enabled = secondEnabled) { Text(stringResource(2131624235)) }
            Button(onClick = { onFirstAction() }, enabled = firstEnabled) { Text(stringResource(2131623969)) }
        }
    }
}

/**
 * The order here differs from NavigationBarContent. StepNavigationBar receives first, second, then
 * the three callbacks first, second, third.
 */
class NavigationBarRestart(private val firstEnabled: Boolean, private val secondEnabled: Boolean, private val onFirst: () -> Any?,
                           private val onSecond: () -> Any?, private val onThird: () -> Any?, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ProviderScreens.StepNavigationBar(firstEnabled, secondEnabled, onFirst, onSecond, onThird, composer, changed or 1)
}

/** Steps 1 and 2 are always ready; later ones only in extended mode. */
class StepReadyCheck(private val extendedMode: Boolean) : (Any?) -> Any? {
    /**
     * The argument must be a components.StepItem. Only its number decides the result.
     */
    override fun invoke(step: Any?): Any? = StepVisibilityPredicate(extendedMode).invoke((step as components.StepItem).number)
}
