package app.locale

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class LocaleProviderTest {
    @Test
    fun currentLocalesFollowThePlatform() {
        // Platform locales follow the JVM default, so setting it first drives both assertions.
        Locale.setDefault(Locale.forLanguageTag("he-IL"))
        assertEquals(AppLocale(Locale.forLanguageTag("he-IL")), LocaleProvider.platform.currentLocales().locales[0])
        assertEquals("he-IL", AppLocale.current.toString())
    }
}
