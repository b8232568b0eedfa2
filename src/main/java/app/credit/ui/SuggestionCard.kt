/*
 * Lays out one suggestion as a card: a small title, the suggestion's label and optional detail, an
 * optional contact button, and a row of action buttons. The card only reads the suggestion and
 * hands every click to the callbacks it was given; the contact button calls detailContent with the
 * contact type and value. Which buttons appear depends only on the suggestion's fields, namely its
 * contact kind and value and its source.
 */
package app.credit.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import work.shulman.credit.R
import work.shulman.credit.data.Suggestion

/** A card for one suggestion: its title/label, optional detail, an optional contact button, and actions. */
internal class SuggestionCard(
    private val title: String,
    private val suggestion: Suggestion,
    private val detailContent: (String, String) -> Unit,
    private val onOpen: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onRemove: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
            Text(
                text = suggestion.label,
                style = MaterialTheme.typography.bodyLarge,
            )
            // A null or blank detail, including one made only of whitespace, is dropped, so no
            // empty text line is drawn.
            val detail = suggestion.detail?.takeIf { detail: String -> !detail.isBlank() }
            if (detail != null) {
                Text(
                    text = detail,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            val contactType = suggestion.contactType
            val value = suggestion.contactValue
            // The contact button needs both a non-blank type and a non-blank value; a "tel" type
            // with a null value shows nothing.
            if (contactType != null && !contactType.isBlank() && value != null && !value.isBlank()) {
                // Icon and button label for the contact kind; unknown kinds get no button.
                val icon: String
                val label: String
                when (contactType) {
                    "tel" -> {
                        icon = "📞"
                        label = stringResource(R.string.contact_call)
                    }
                    "mailto" -> {
                        icon = "✉"
                        label = stringResource(R.string.contact_email)
                    }
                    "web" -> {
                        icon = "🌐"
                        label = stringResource(R.string.contact_open_portal)
                    }
                    else -> {
                        // Empty strings here make the blank-label check below skip the button, so
                        // a type such as "fax" draws nothing.
                        icon = ""
                        label = ""
                    }
                }
                if (!label.isBlank()) {
                    // remember, keyed on all three inputs, keeps one lambda across recompositions
                    // until any of them changes; the lambda passes type then value to
                    // detailContent, for example ("web", value).
                    val onOpenContact: () -> Unit = remember(detailContent, contactType, value) {
                        { detailContent(contactType, value) }
                    }
                    Button(
                        onClick = onOpenContact,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                            contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
                        ),
                    ) {
                        Text(text = "$icon $label")
                    }
                }
            }
            // Open and dismiss are always shown; a third button, remove, depends on the source.
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Button(
                    onClick = onOpen,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primaryContainer,
                        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                    ),
                ) {
                    // The action buttons are icon-only with a null contentDescription, so they
                    // carry no spoken label for accessibility services.
                    Icon(Icons.Filled.Check, contentDescription = null)
                }
                OutlinedButton(onClick = onDismiss) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
                // This is an exact, case-sensitive match: a source of "User" or null gets no
                // remove button.
                if (suggestion.source == "user") {
                    TextButton(onClick = onRemove) {
                        Icon(Icons.Filled.Delete, contentDescription = null)
                    }
                }
            }
        }
    }
}
