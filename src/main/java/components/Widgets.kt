package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.credit.ui.CardSummaryList
import app.credit.ui.ProviderContentLambda
import java.time.LocalDate
import work.shulman.credit.data.CardSummary
import work.shulman.credit.data.Provider

/** The provider card's parts, in compiled form (arguments, composer, changed). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object Widgets {
    /**
     * Calls the composable lambda with this composer and changed 0, so no argument is treated as
     * known to be unchanged.
     */
    private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)

    /** The health status as words: "not_connected" reads "Not connected". */
    @JvmStatic
    fun statusLabel(provider: Provider): String =
        provider.health.status.replace('_', ' ').replaceFirstChar { it.uppercaseChar() }

    /**
     * The provider's kind, a spinner while [busy]; expanded, its id, status and last error code.
     * Restarts through [ProviderContentLambda].
     */
    @JvmStatic
    fun statusRow(provider: Provider, expanded: Boolean, details: Map<String, String?>, busy: Boolean, composer: Composer, changed: Int) {
        // The group opened here is closed at the end of this function; everything emitted in
        // between belongs to it.
        val c = composer.startRestartGroup(1118436583)
        c.compose {
            Column(horizontalAlignment = Alignment.End) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Only while busy does the 14 dp spinner sit before the kind, spaced 6 dp from
                    // it.
                    if (busy) CircularProgressIndicator(Modifier.size(14.dp), strokeWidth = 2.dp)
                    Text(provider.kind, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                }
                if (expanded) {
                    // listOfNotNull drops a missing error code, so an expanded provider without
                    // one shows two lines, not three.
                    for (line in listOfNotNull(provider.id, provider.health.status, provider.health.lastErrorCode)) {
                        Text(line, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        }
        // endRestartGroup gives null when nothing inside read state; then there is nothing to
        // restart and no scope is set.
        c.endRestartGroup()?.updateScope(ProviderContentLambda(provider, expanded, details, busy, changed) as (Composer, Int) -> Unit)
    }

    /** The last error's message, with its code when there is one. */
    @JvmStatic
    fun errorMessage(code: String?, message: String, composer: Composer): String = if (code.isNullOrBlank()) message else "$message ($code)"

    /** One "key: value" line per detail that has a value. */
    @JvmStatic
    fun details(provider: Provider, details: Map<String, String?>, composer: Composer, changed: Int) = composer.compose {
        // Null values are skipped; the lines follow the map's iteration order.
        for ((key, value) in details) {
            if (value != null) Text("$key: $value", style = MaterialTheme.typography.bodySmall)
        }
    }

    /** The cards a local fetch found; nothing when there are none. */
    @JvmStatic
    fun cardList(cards: List<CardSummary>, composer: Composer, changed: Int) = composer.compose {
        if (cards.isNotEmpty()) CardSummaryList(cards)
    }

    /** A report period is valid when both dates parse and the start is not after the end. */
    @JvmStatic
    fun isSelectionValid(startDate: String, endDate: String): Boolean = try {
        // Both strings must be ISO dates; equal start and end is valid because isAfter is false
        // for them.
        !LocalDate.parse(startDate).isAfter(LocalDate.parse(endDate))
    } catch (e: java.time.format.DateTimeParseException) {
        // Any unparsable date makes the period invalid instead of throwing.
        false
    }
}

/** Which actions a provider card offers. */
object ProviderRules {
    /** A provider whose last fetch failed, or that has details, offers its details. */
    @JvmStatic
    fun canRetry(provider: Provider, details: Map<String, String?>): Boolean = provider.health.status == "error" || details.isNotEmpty()
}
