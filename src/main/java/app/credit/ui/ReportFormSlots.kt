package app.credit.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.viewmodel.AnalysisViewModel
import work.shulman.credit.R

/** The date form's quick ranges (30, 90 and 365 days): a chip each, [selectedDays] lit; a tap hands its days to [onPick]. */
class QuickRangeChips(private val selectedDays: Int?, private val kind: Int, private val onPick: (Int) -> Unit) :
    (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            for (days in intArrayOf(30, 90, 365)) {
                // A null selectedDays lights no chip; a value other than 30, 90 or 365 also lights
                // none.
                FilterChip(selectedDays == days, { onPick(days) }, { Text(stringResource(R.string.dates_quick_range, days)) })
            }
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        // Always returns Unit; the content is drawn only through the composer.
        return Unit
    }
}

/** The date form's field labels: the start and the end date. */
object ReportFormLabels {
    /**
     * JvmField exposes the lambda as a static field for Java callers.
     */
    @JvmField
    val start: @Composable () -> Unit = { Text(stringResource(R.string.dates_start)) }

    @JvmField
    val end: @Composable () -> Unit = { Text(stringResource(R.string.dates_end)) }
}

/** The add-suggestion form's submit: hands the four fields' values to [onSubmit]. */
class SuggestionSubmit(
    private val onSubmit: Function4<*, *, *, *, *>,
    private val title: MutableState<String>,
    private val details: MutableState<*>,
    private val category: MutableState<*>,
    private val amount: MutableState<*>,
) : () -> Unit {
    /**
     * The values are passed in the order title, details, category, amount, each as the state holds
     * it, with no checks.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSubmit as (Any?, Any?, Any?, Any?) -> Any?)(title.value, details.value, category.value, amount.value)
    }
}

/** The report's back button: the view model is reset, then [onBack] runs. */
class ViewModelActionLambda(private val viewModel: AnalysisViewModel, private val onBack: () -> Unit, private val kind: Int) :
    (Any?, Any?) -> Any? {
    /**
     * kind is never read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            IconButton(remember(viewModel, onBack) { ViewModelCallback(viewModel, onBack, 3) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back))
            }
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
