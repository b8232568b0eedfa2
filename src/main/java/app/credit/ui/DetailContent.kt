/*
 * Renders parts of a credit report screen with Jetpack Compose: a top bar, cards for merchant
 * groups and single transactions, a review list of action items, and a form for email and
 * default-app settings. These functions keep no state of their own. Every value they edit arrives
 * as a MutableState that the caller owns, and every button reports back through a callback.
 * ReviewActionsCard draws one ActionItemContent per item. MerchantGroupCard and
 * TransactionRowContent pass their chip rows to MerchantCategoryChips and
 * TransactionCategoryChips, using the arguments they received.
 */
package app.credit.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.viewmodel.AnalysisViewModel
import work.shulman.credit.R
import work.shulman.credit.data.ActionItem
import work.shulman.credit.data.ReportPayload
import work.shulman.credit.data.TransactionRow

/**
 * Shows one merchant group as a header line with the name and total, a count line, and category
 * chips that wrap onto more lines when needed. The selection state goes straight through to the
 * chips, so the caller decides how long a choice lasts and whether several cards share it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MerchantGroupCard(
    group: MerchantGroup,
    categories: List<String>,
    viewModel: AnalysisViewModel,
    selection: MutableState<String?>,
) {
    Column(
        Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the name whatever width the total leaves free, so a long merchant
            // name wraps instead of pushing the total off the right edge.
            Text(
                group.merchant,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
            )
            Text(
                formatShekels(group.total),
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
            )
        }
        Text(
            stringResource(R.string.uncategorized_count, group.count),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            MerchantCategoryChips(categories, viewModel, group, selection)
        }
    }
}

/**
 * Wraps a TopAppBar whose title is the app name. All seven parameters go unchanged, in the same
 * order, to ReportTopBarActions, so adding an action means changing both signatures.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportTopBar(
    report: ReportPayload?,
    viewModel: AnalysisViewModel,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    context: Context,
    onHistory: () -> Unit,
    onReview: () -> Unit,
) {
    TopAppBar(
        title = { Text(stringResource(R.string.app_name)) },
        actions = {
            ReportTopBarActions(report, viewModel, onFirstAction, onSecondAction, context, onHistory, onReview)
        },
    )
}

/**
 * Draws one action item's label above three buttons. Each button passes this same item to its own
 * callback, so the caller knows which item was applied, edited or dismissed without keeping extra
 * state.
 */
@Composable
fun ActionItemContent(
    item: ActionItem,
    onPrimaryAction: (ActionItem) -> Unit,
    onSecondaryAction: (ActionItem) -> Unit,
    onTertiaryAction: (ActionItem) -> Unit,
) {
    Column(
        Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(item.label, style = MaterialTheme.typography.bodyMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The tertiary container colors set the primary button apart from the tonal and
            // outlined buttons next to it.
            Button(
                onClick = { onPrimaryAction(item) },
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                    contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
                ),
            ) {
                Text(stringResource(R.string.action_apply))
            }
            FilledTonalButton(onClick = { onSecondaryAction(item) }) {
                Text(stringResource(R.string.action_edit))
            }
            OutlinedButton(onClick = { onTertiaryAction(item) }) {
                Text(stringResource(R.string.action_dismiss))
            }
        }
    }
}

/**
 * The header and subtitle are always drawn, so an empty list leaves a card with only those two
 * lines. Items appear in list order, each in its own rounded surface, and all of them share the
 * three callbacks.
 */
@Composable
fun ReviewActionsCard(
    items: List<ActionItem>,
    onPrimaryAction: (ActionItem) -> Unit,
    onSecondaryAction: (ActionItem) -> Unit,
    onTertiaryAction: (ActionItem) -> Unit,
) {
    Column(
        Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("\u2705")
            Text(
                stringResource(R.string.report_review_title),
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
            )
        }
        Text(
            stringResource(R.string.report_review_subtitle),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        for (item in items) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.surfaceVariant,
            ) {
                ActionItemContent(item, onPrimaryAction, onSecondaryAction, onTertiaryAction)
            }
        }
    }
}

/**
 * Writes to the four caller-owned states directly on each keystroke or chip tap. Nothing is
 * checked or saved here. The column is capped at 480 dp and scrolls inside that height once its
 * content grows taller.
 */
@Composable
fun EmailSettingsForm(
    smtpFrom: MutableState<String>,
    smtpPassword: MutableState<String>,
    selectedScheme: MutableState<String?>,
    schemeTarget: MutableState<String>,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .heightIn(max = 480.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        OutlinedTextField(
            value = smtpFrom.value,
            onValueChange = { smtpFrom.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.email_config_hint)) },
        )
        OutlinedTextField(
            value = smtpPassword.value,
            onValueChange = { smtpPassword.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Email App Password") },
        )
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // The four chips act as a single-choice group. A chip shows as selected when its
            // scheme equals selectedScheme, and tapping it overwrites that value. The first chip
            // maps to null, so choosing it clears the scheme.
            listOf(
                Pair(null, stringResource(R.string.settings_default_sms_app)),
                Pair("mailto", stringResource(R.string.settings_default_mail_app)),
                Pair("tel", stringResource(R.string.settings_default_phone_app)),
                Pair("web", stringResource(R.string.settings_default_browser)),
            ).forEach { (scheme, label) ->
                FilterChip(
                    selected = selectedScheme.value == scheme,
                    onClick = { selectedScheme.value = scheme },
                    label = { Text(label) },
                )
            }
        }
        // The target field appears only for a non-null scheme, and its label is the scheme text;
        // for example, tapping the chip mapped to tel shows a field labeled tel. Going back to the
        // null chip hides the field but leaves schemeTarget as it was, so the old text comes back
        // when a scheme is chosen again.
        if (selectedScheme.value != null) {
            OutlinedTextField(
                value = schemeTarget.value,
                onValueChange = { schemeTarget.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(selectedScheme.value.orEmpty()) },
                singleLine = true,
            )
        }
    }
}

/**
 * Shows one transaction as a title, a detail line and the amount, with category chips below.
 * onOpen and onCategorySelected are only passed on to TransactionCategoryChips.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TransactionRowContent(
    row: TransactionRow,
    categories: List<String>,
    onOpen: () -> Unit,
    onCategorySelected: (String) -> Unit,
) {
    Column(
        Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                // Falls back from merchant to description and then to a dash, so a row that has
                // neither still shows a title.
                Text(
                    row.merchant ?: row.description ?: "\u2014",
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                )
                // take(10) keeps at most the first ten characters of the date string. The card
                // suffix appears, after four bullet characters, only when it is non-null, not
                // blank and not the literal text unknown. With a provider and card 1234 but no
                // date, the line reads the provider, a middle dot, then the masked 1234. When all
                // three are missing, the line is empty.
                val cardLast4 = row.cardLast4
                // date, provider and masked card number, whichever are present
                val details = listOfNotNull(
                    row.date?.take(10),
                    row.provider,
                    if (cardLast4 != null && !cardLast4.isBlank() && cardLast4 != "unknown") {
                        "\u2022\u2022\u2022\u2022 " + cardLast4
                    } else {
                        null
                    },
                ).joinToString(" \u00b7 ")
                Text(
                    details,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Text(
                formatShekels(row.amount),
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
            )
        }
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            TransactionCategoryChips(row, categories, onOpen, onCategorySelected)
        }
    }
}
