package app.locale

/** An ordered list of locales. */
data class LocaleState(val locales: List<AppLocale>) {
    companion object {
        /**
         * Shared value for no locales. Data-class equality makes any empty LocaleState equal to
         * it.
         */
        @JvmField
        val EMPTY = LocaleState(emptyList())
    }
}
