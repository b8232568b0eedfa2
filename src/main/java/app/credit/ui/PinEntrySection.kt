/*
 * Renders one of two layouts chosen by [kind], reading the untyped [content] and [data] fields
 * differently for each. For 0, content is an optional hint string and data the
 * MutableState<String> holding the typed PIN; for any other kind, content is a ReportPayload and
 * data a list of cards. [showMissedSavings] switches the copy in both layouts. The casts run at
 * composition time, so values of the wrong type for the chosen kind fail with an exception while
 * drawing.
 */
package app.credit.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.credit.ui.MoneyFormat.formatAmount
import work.shulman.credit.data.ReportPayload

/**
 * Content shared by two screens: [kind] 0 shows the PIN entry form,
 * any other value shows the missed-savings report header.
 */
class PinEntrySection(
    val kind: Int,
    val content: Any?,
    val data: Any?,
    val showMissedSavings: Boolean,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Text(
                        text = stringResource(if (showMissedSavings) 2131624019 else 2131624018),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // A null or whitespace-only hint is not shown, so the column then holds only
                    // the intro text and the field.
                    val hint = content as String?
                    if (hint != null && !hint.isBlank()) {
                        Text(
                            text = hint,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // The generic argument cannot be checked at run time; only the MutableState
                    // type is verified here, and a state holding a non-String fails later, when
                    // its value is read as the field text.
                    @Suppress("UNCHECKED_CAST")
                    val pinState = data as MutableState<String>
                    // The field displays whatever pinState holds, so an edit appears only once
                    // that state changes. The handler is remembered with pinState as its key, so
                    // the same instance is reused across recompositions until a different state
                    // object is passed in.
                    OutlinedTextField(
                        value = pinState.value,
                        onValueChange = remember(pinState) { StateSetter(pinState as MutableState<Any?>, 1) as (String) -> Unit },
                        modifier = Modifier.fillMaxWidth(),
                        label = ComposableLambdas.pinFieldLabel,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                        singleLine = true,
                    )
                }
            }
            else -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Text(
                        text = "\ud83c\udf81 " + stringResource(2131624397),
                        color = Color.White.copy(alpha = 0.85f),
                        style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.SemiBold),
                    )
                    // Only cards.isNotEmpty() is used, so the list's element type never matters; a
                    // null content or data fails these casts.
                    val payload = content as ReportPayload
                    val cards = data as List<*>
                    // Headline and detail follow the same three-way priority: showMissedSavings
                    // wins regardless of cards, then a non-empty card list, then the empty case.
                    // For example, with showMissedSavings false and two cards the middle branch of
                    // each is shown; with no cards, the last.
                    val headline = if (showMissedSavings) {
                        // The monthly estimate is formatted with formatAmount and passed as the
                        // only format argument.
                        stringResource(2131624043, formatAmount(payload.estimatedMonthlyMissedSavings))
                    } else if (cards.isNotEmpty()) {
                        stringResource(2131624260)
                    } else {
                        stringResource(2131624039)
                    }
                    Text(
                        text = headline,
                        color = Color.White,
                        style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
                    )
                    val detail = if (showMissedSavings) {
                        // Two format arguments in this order: the monthly estimate, then the total
                        // over the window.
                        stringResource(
                            2131624068,
                            formatAmount(payload.estimatedMonthlyMissedSavings),
                            formatAmount(payload.totalMissedSavingsInWindow),
                        )
                    } else if (cards.isNotEmpty()) {
                        stringResource(2131624040)
                    } else {
                        stringResource(2131624038)
                    }
                    Text(
                        text = detail,
                        color = Color.White.copy(alpha = 0.85f),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
