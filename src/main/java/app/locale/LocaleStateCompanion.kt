package app.locale

/**
 * Exposes the platform's current LocaleState, read again on every access, and the shared empty
 * state.
 */
public class LocaleStateCompanion {
    public val current: LocaleState
        get() {
            return LocaleProvider.platform.currentLocales()
        }

    public val empty: LocaleState
        get() = LocaleState.EMPTY
}
