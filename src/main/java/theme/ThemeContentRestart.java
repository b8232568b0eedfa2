package theme;

import R.a_2;
import app.theme.ThemedContentWrapper;
import kotlin.jvm.functions.Function2;

/** Restart block of AppTheme.ThemeContent: composes it again with the captured arguments. */
public final class ThemeContentRestart implements Function2 {
    private final ThemedContentWrapper wrapper;

    /**
     * All arguments are captured once, so every restart recomposes with these same values.
     */
    public ThemeContentRestart(boolean darkTheme, boolean dynamicColor, a_2 content, int changed) {
        this.wrapper = new ThemedContentWrapper(darkTheme, dynamicColor, content, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer and changed flags come from the caller of the restart, not from
        // construction.
        return wrapper.invoke(composer, changed);
    }
}
