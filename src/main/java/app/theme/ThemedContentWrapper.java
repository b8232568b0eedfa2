/*
 * Restart callback for AppTheme.ThemeContent: invoke replays the two captured booleans and the a_2
 * value with the Composer it receives.
 */
package app.theme;

import R.a_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppTheme;

public final class ThemedContentWrapper implements Function2 {
    public final int $changed;
    public final a_2 $colorScheme;
    public final boolean $expanded;
    public final boolean $selected;

    public ThemedContentWrapper(boolean expanded, boolean selected, a_2 colorScheme, int changed) {
        this.$expanded = expanded;
        this.$selected = selected;
        this.$colorScheme = colorScheme;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is forced on, e.g. captured flags 4 become 5 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        AppTheme.ThemeContent(this.$expanded, this.$selected, this.$colorScheme, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
