/*
 * Draws one of three composable bodies, chosen by kind: 0 is the date input form, 1 is the submit
 * button and any other value is the report top bar. The fields are untyped and each body casts
 * them to what it needs, so a field means something different for each kind. The five-argument
 * constructor always builds the form, while the six-argument one takes any kind. invoke follows
 * the composer and flags calling form of a compiled composable and skips work when nothing
 * changed.
 */
package app.credit.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.viewmodel.AnalysisViewModel
import app.viewmodel.GenerateState
import work.shulman.credit.data.ReportPayload

@Suppress("UNCHECKED_CAST")
class ReportScreenLambda : (Any?, Any?) -> Any? {
    /**
     * Selects the body drawn by invoke; values other than 0 and 1 all give the top bar.
     */
    val kind: Int
    /**
     * Typed Any? because each kind stores different types; if the contents do not fit the kind,
     * the casts in the bodies throw ClassCastException.
     */
    val state: Any?
    val onFirstAction: Any?
    val onSecondAction: Any?
    val extraCallback: Any?
    val extra: Any?

    constructor(
        state: GenerateState,
        onFirstAction: (String) -> Unit,
        onSecondAction: (String) -> Unit,
        extra: Int?,
        extraCallback: (Int) -> Unit
    ) {
        // This typed constructor always builds the form.
        this.kind = 0
        this.state = state
        this.onFirstAction = onFirstAction
        this.onSecondAction = onSecondAction
        this.extra = extra
        this.extraCallback = extraCallback
    }

    /**
     * The argument order differs from the typed constructor, with extraCallback before extra and
     * kind last.
     */
    constructor(
        state: Any?,
        onFirstAction: Any?,
        onSecondAction: Any?,
        extraCallback: Any?,
        extra: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.state = state
        this.onFirstAction = onFirstAction
        this.onSecondAction = onSecondAction
        this.extraCallback = extraCallback
        this.extra = extra
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val flags = (p1 as Number).toInt()
        // Low bits equal to 2 mean no input changed; for example flags 6 gives 6 and 3 = 2 and
        // skips if the composer allows it, while flags 3 gives 3 and redraws.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val content: @Composable () -> Unit = {
            when (kind) {
                0 -> InputForm()
                1 -> SubmitButton()
                else -> ReportTopBar()
            }
        }
        // A compiled composable lambda takes the composer and the change flags as extra arguments
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        return Unit
    }

    /**
     * Lays out, from top to bottom, a title, quick range chips, a divider, a label and the start
     * and end date fields.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun InputForm() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(2131624125),
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
            )
            // extra is cast to a nullable Int, so a null value passes here; extraCallback must
            // take an Int.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = {
                    rememberComposableLambda(
                        -2101547151,
                        true,
                        QuickRangeChips(extra as Int?, 0, extraCallback as (Int) -> Unit)
                    ).invoke(this, currentComposer, 0)
                }
            )
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
            Text(
                text = stringResource(2131624124),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium
            )
            // For the form, state must hold a GenerateState or this cast throws.
            val current = state as GenerateState
            // The field shows only current.startDate, so an edit appears once onFirstAction's
            // change reaches the state.
            OutlinedTextField(
                value = current.startDate,
                onValueChange = onFirstAction as (String) -> Unit,
                modifier = Modifier.fillMaxWidth(),
                label = ReportFormLabels.start,
                singleLine = true
            )
            OutlinedTextField(
                value = current.endDate,
                onValueChange = onSecondAction as (String) -> Unit,
                modifier = Modifier.fillMaxWidth(),
                label = ReportFormLabels.end,
                singleLine = true
            )
        }
    }

    @Composable
    private fun SubmitButton() {
        // Keyed on state alone, so the click handler is rebuilt only when state changes; for this
        // kind, state is a four-argument function and the other fields are MutableState holders.
        val onClick = remember(state) {
            SuggestionSubmit(
                state as Function4<*, *, *, *, *>,
                onFirstAction as MutableState<String>,
                onSecondAction as MutableState<*>,
                extraCallback as MutableState<*>,
                extra as MutableState<*>
            )
        } as () -> Unit
        // Enabled only when the text in onFirstAction is not blank; for example "   " disables the
        // button.
        Button(
            onClick = onClick,
            enabled = !(onFirstAction as MutableState<String>).value.isBlank(),
            content = NoOpContent.buttonContent
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ReportTopBar() {
        // For the top bar the fields hold the payload, the view model, the back handler, the
        // action handler and a Context, in that order.
        val payload = state as ReportPayload
        val viewModel = onFirstAction as AnalysisViewModel
        val onBack = onSecondAction as () -> Unit
        val onAction = extraCallback as () -> Unit
        val context = extra as Context
        // The title, navigation icon and actions each come from rememberComposableLambda with its
        // own fixed key.
        TopAppBar(
            title = rememberComposableLambda(
                1542009751,
                true,
                ReportSectionContent(payload, 4)
            ) as @Composable () -> Unit,
            navigationIcon = rememberComposableLambda(
                -316398311,
                true,
                ViewModelActionLambda(viewModel, onBack, 12)
            ) as @Composable () -> Unit,
            actions = {
                rememberComposableLambda(
                    -871540862,
                    true,
                    ContentLambda(payload, viewModel, onAction, context, 5)
                ).invoke(this, currentComposer, 0)
            }
        )
    }
}
