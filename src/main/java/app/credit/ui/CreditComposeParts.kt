package app.credit.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import work.shulman.credit.R
import work.shulman.credit.data.ActionItem
import work.shulman.credit.data.CategoryRule

/** Runs [content] in [composer]'s composition, as compiled composable lambdas are run. */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Any?, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer as Composer, 1)
}

/** An entry that a selection holds by its [id]. */
interface SelectableEntry {
    /**
     * Selections hold entries by this value, so entries that share an id are selected together.
     */
    val id: String
}

/** The dialog's dismiss request: the dialog closes only through its buttons. */
class DialogDismissLambda private constructor() : () -> Any? {
    override fun invoke(): Any? = Unit

    companion object {
        /**
         * The constructor is private, so this is the only instance.
         */
        @JvmField
        val INSTANCE = DialogDismissLambda()
    }
}

/** The dialog's confirm button: a text button that runs [onClick]. */
class DialogConfirmButtonLambda(private val onClick: () -> Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The result of onClick is discarded and kind is not read; the two dialog buttons differ
        // only in their text.
        compose(composer) { TextButton(onClick = { onClick() }) { Text(stringResource(R.string.action_done)) } }
        return Unit
    }
}

/** The dialog's dismiss button: a text button that runs [onClick]. */
class DialogDismissButtonLambda(private val onClick: () -> Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        compose(composer) { TextButton(onClick = { onClick() }) { Text(stringResource(R.string.action_cancel)) } }
        return Unit
    }
}

/** A row's click: hands the id of its item (kind 1 an action item, kind 2 a category rule) to [onAction]. */
class ItemActionLambda(private val onAction: (Any?, Any?) -> Any?, private val kind: Int, private val item: Any?) : () -> Any? {
    /**
     * Kind 1 needs an ActionItem, and any other kind reads a CategoryRule's merchantKey. A
     * mismatched item throws ClassCastException at the click. The second argument is always null.
     */
    override fun invoke(): Any? = onAction(if (kind == 1) (item as ActionItem).id else (item as CategoryRule).merchantKey, null)
}

/** Closes a screen: hides the keyboard, then runs [onClose]. */
class ControllerActionLambda(private val controller: state.ScreenController?, private val onClose: () -> Any?, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        // A null controller skips the hiding, but onClose still runs and its result is returned.
        controller?.hide()
        return onClose()
    }
}

/** Opens [url] in the browser. */
class OpenUrlLambda(private val kind: Int, private val context: Context, private val url: String) : () -> Any? {
    override fun invoke(): Any? {
        // NEW_TASK lets a context that is not an Activity start the browser. runCatching swallows
        // failures, such as no app handling the URL, so the click then does nothing.
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        return Unit
    }
}

/** A button's text: the current value of [state]. */
class StateTextLambda(private val state: State<*>, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // A null value shows as the text "null", since toString on null returns that.
        compose(composer) { Text(state.value.toString()) }
        return Unit
    }
}

/** One chip per item of [items]; a click hands the item to [onSelect]. */
class ChipRowLambda(private val items: List<*>, private val kind: Int, private val onSelect: (Any?) -> Any?) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        compose(composer) {
            // The label is item.toString(), but onSelect gets the item itself. An empty list draws
            // no chips.
            for (item in items) SuggestionChip(onClick = { onSelect(item) }, label = { Text(item.toString()) })
        }
        return Unit
    }
}

/** Orders map entries by their Double value, largest first. */
class ProviderEntryComparator(private val kind: Int) : Comparator<Any?> {
    /**
     * b is compared before a, so larger values come first. compareValues treats null as least, so
     * nulls go last: 3.0, null, 5.0 sort to 5.0, 3.0, null. A value that is not a Double throws
     * ClassCastException.
     */
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((b as Map.Entry<*, *>).value as Double?, (a as Map.Entry<*, *>).value as Double?)
}

/** The list rows' button and icon contents. */
object ListComposables {
    @JvmField
    val actionButtonContent: (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
        compose(composer) { Text(stringResource(R.string.action_remove)) }
    }

    @JvmField
    val removeIconContent: (Any?, Any?) -> Any? = { composer, _ ->
        compose(composer) { Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.action_remove)) }
    }
}

/** The screens' badge, link, close and dismiss contents. */
object ScreenComposables {
    /**
     * The "%" is a literal rather than a string resource, so it is not translated.
     */
    @JvmField
    val savingsBadgeContent: (Any?, Any?) -> Any? = { composer, _ ->
        compose(composer) { Text("%", Modifier.padding(horizontal = 8.dp, vertical = 2.dp)) }
    }

    @JvmField
    val openLinkContent: (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
        compose(composer) { Text(stringResource(R.string.action_open_link)) }
    }

    @JvmField
    val closeIconContent: (Any?, Any?) -> Any? = { composer, _ ->
        compose(composer) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.action_close)) }
    }

    @JvmField
    val dismissButtonContent: (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
        compose(composer) { Text(stringResource(R.string.action_dismiss)) }
    }
}

/** The top bar's title: the app's name. */
object TopBarContent {
    @JvmField
    val title: (Any?, Any?) -> Any? = { composer, _ ->
        compose(composer) { Text(stringResource(R.string.app_name)) }
    }
}

/** Empty contents for surfaces that only draw their own shape and colour. */
object NoOpContent {
    /**
     * Both parameters are ignored. The surfaces in LabelSlots pass this so that they draw no
     * children.
     */
    @JvmField
    val fullWidthSurfaceContent: (Any?, Any?) -> Any? = { _, _ -> Unit }

    @JvmField
    val borderedSurfaceContent: (Any?, Any?) -> Any? = { _, _ -> Unit }

    /** The form's submit button's text. */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_done)) }
}
