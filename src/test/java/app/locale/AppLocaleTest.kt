package app.locale

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.util.Locale

class AppLocaleTest {
    @Test
    fun equalByLanguageTag() {
        // Locales with the same language tag are equal however they were built, and the hash is
        // the tag's hash.
        assertEquals(AppLocale(Locale("he", "IL")), AppLocale(Locale.forLanguageTag("he-IL")))
        assertEquals(AppLocale(Locale("he", "IL")).hashCode(), "he-IL".hashCode())
        assertNotEquals(AppLocale(Locale.US), AppLocale(Locale.UK))
        // Never equal to a raw Locale.
        assertNotEquals(AppLocale(Locale.US), Locale.US)
    }
}
