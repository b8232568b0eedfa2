package app.locale

/** Source of the platform's locale list. */
object LocaleProvider {
    @JvmField
    val platform = PlatformLocales()

    class PlatformLocales {
        /** The current locales of the platform, in order of preference. */
        fun currentLocales(): LocaleState {
            val list = android.os.LocaleList.getDefault()
            // Entries are wrapped in the platform's order, so the first AppLocale is the most
            // preferred.
            return LocaleState(List(list.size()) { AppLocale(list[it]) })
        }
    }
}
