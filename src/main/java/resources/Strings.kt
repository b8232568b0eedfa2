package resources

import androidx.compose.runtime.Composer
import strings.StringResources

/** String resources read in compiled form. */
object Strings {
    /**
     * Reads through the composer, so it may only run during composition.
     */
    @JvmStatic
    fun string(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)

    /** The string [id] formatted with [args]. */
    @JvmStatic
    fun formatted(id: Int, args: Array<Any?>, composer: Composer): String = string(composer, id).format(*args)
}

/**
 * A label of only spaces counts as blank, so the id is shown instead.
 */
object ProviderNames {
    /** The name shown for a provider: its label, or its id when the label is blank. */
    @JvmStatic
    fun nameOf(provider: work.shulman.credit.data.Provider): String = provider.label.ifBlank { provider.id }
}
