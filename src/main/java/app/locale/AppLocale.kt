/*
 * Wraps a Locale so that equality, hashing and the text form all go through its BCP 47 language
 * tag. The companion's `current` takes the first entry of the platform's current locales.
 */
package app.locale

import java.util.Locale

public class AppLocale(
    public val locale: Locale,
) {
    public override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is AppLocale) return false
        if (this === other) return true
        // For example, `Locale("en", "US")` and `Locale.forLanguageTag("en-US")` both give "en-US"
        // and so compare equal.
        return this.locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    public override fun hashCode(): Int {
        return this.locale.toLanguageTag().hashCode()
    }

    public override fun toString(): String {
        return this.locale.toLanguageTag()
    }

    public companion object {
        public val current: AppLocale get() = LocaleProvider.platform.currentLocales().locales[0]
    }
}
