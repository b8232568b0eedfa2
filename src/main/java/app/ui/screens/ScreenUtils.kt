package app.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.viewmodel.AnalysisViewModel
import components.StepItem
import work.shulman.credit.R
import work.shulman.credit.data.TransactionRow
import work.shulman.credit.data.Provider

/**
 * Casts the composable lambda to the function form it takes (composer, changed) and calls it with
 * changed 0, so plain code can get a composable's result under the given composer.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Composer.value(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)

/**
 * The same call for a composable with no result.
 */
@Suppress("UNCHECKED_CAST")
private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)

/** String lookups for compiled screens, and the provider readiness rule. */
object ScreenUtils {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = composer.value { androidx.compose.ui.res.stringResource(id) }

    // The args are spread into the format in their order, so the first fills %1$.
    @JvmStatic
    fun formattedStringResource(id: Int, args: Array<Any?>, composer: Composer): String =
        composer.value { androidx.compose.ui.res.stringResource(id, *(args as Array<out Any>)) }

    /** A provider is ready once connected, unless its status entry says otherwise. */
    @JvmStatic
    fun isProviderReady(provider: Provider, statuses: Map<*, *>): Boolean = provider.health.status == "connected" &&
        statuses["status"].let { it == null || it == "ok" || it == "ready" }
}

/** Shared pieces of the wizard screens. */
object ScreenParts {
    /**
     * Step numbers run 1 to 3 in list order.
     */
    @JvmStatic
    fun stepList(): List<StepItem> = listOf(
        StepItem(1, "Providers", "Pick the providers to include"),
        StepItem(2, "Dates", "Choose the report period"),
        StepItem(3, "Report", "Build and read the report"),
    )

    /**
     * The eyebrow is always shown uppercased, whatever case is passed.
     */
    @JvmStatic
    fun SectionHeader(eyebrow: String, title: String, subtitle: String, composer: Composer, changed: Int) = composer.compose {
        Column(Modifier.fillMaxWidth()) {
            Text(eyebrow.uppercase(), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
            Text(title, style = MaterialTheme.typography.headlineSmall)
            Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    @JvmStatic
    fun ErrorBanner(message: String, composer: Composer, changed: Int) = composer.compose {
        Surface(Modifier.fillMaxWidth(), MaterialTheme.shapes.medium, MaterialTheme.colorScheme.errorContainer) {
            Text(message, Modifier.padding(12.dp), color = MaterialTheme.colorScheme.onErrorContainer)
        }
    }

    /** The review screen's filters: every row, or those left uncategorized. */
    @JvmStatic
    fun defaultFilters(): List<String> = listOf("all", "uncategorized")

    /** The review's selected rows and its rows with an unsaved category. */
    @JvmStatic
    fun summarize(rows: List<TransactionRow>, selected: Set<String>, edits: Map<String, String>): IntArray =
        intArrayOf(rows.count { it.id in selected }, rows.count { row -> edits[row.id].let { it != null && it != row.category } })

    /** The review's bar: its [summary] and the button that saves the edits, enabled once there are some. */
    @JvmStatic
    fun summaryBar(summary: IntArray, label: String, onConfirm: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        composer.compose {
            // A given modifier replaces fillMaxWidth rather than adding to it.
            Row(modifier ?: Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // summary comes from summarize: index 0 is the selected rows, index 1 the unsaved
                // edits. With [3, 1], both numbers fill the string and the button is enabled.
                Text(stringResource(R.string.review_summary, summary[0], summary[1]), Modifier.weight(1f))
                // With no unsaved edits (summary[1] is 0) there is nothing to save, so the button
                // stays disabled.
                Button({ onConfirm() }, enabled = summary[1] > 0) { Text(label) }
            }
        }

    /** The signed-in account in a top bar; a tap runs [onClick]. */
    @JvmStatic
    fun topBarStatus(viewModel: AnalysisViewModel, onClick: () -> Any?, composer: Composer, changed: Int) = composer.compose {
        // collectAsState redraws on every session change; with no user, nothing is drawn.
        val user = viewModel.sessionState.collectAsState().value.user
        if (user != null) TextButton({ onClick() }) { Text(user) }
    }

    /** Transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey, content) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun AnimatedEntryContent(transition: Transition<Any?>, modifier: Modifier, transitionSpec: (Any?) -> Any?, alignment: Alignment,
                             contentKey: (Any?) -> Any?, content: Any, composer: Composer, changed: Int) = composer.compose {
        // transitionSpec gets the AnimatedContentTransitionScope and must return a
        // ContentTransform, or the cast throws ClassCastException.
        transition.AnimatedContent(modifier, { transitionSpec(this) as ContentTransform }, alignment, { contentKey(it) },
            { target -> invokeWithParams(content, this, target, androidx.compose.runtime.currentComposer) })
    }
}

/** Calls a two-parameter composable lambda (see G.invokeWithParam for why a ComposableLambda is called through its interface). */
private fun invokeWithParams(content: Any, p1: Any?, p2: Any?, composer: Composer) {
    // A ComposableLambda is checked first; anything else must take (p1, p2, composer, changed) or
    // the cast throws.
    if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(p1, p2, composer, 0)
    else (content as (Any?, Any?, Composer, Int) -> Any?).invoke(p1, p2, composer, 0)
}

/** Error helpers of the copied library code. */
object ErrorUtils {
    @JvmStatic
    fun addSuppressed(cause: Throwable, suppressed: Throwable) {
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable suppresses
        // itself, so that case is skipped.
        if (cause !== suppressed) cause.addSuppressed(suppressed)
    }

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
