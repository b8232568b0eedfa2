package app.credit.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.screens.ProviderScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for ProviderScreens.RotatingTipCard. The Integer argument is only unboxed, and
 * the captured flags are passed on with bit 0 set.
 */
public final class RotatingTipCardRestart implements Function2 {
    public final int $changed;
    public final boolean $extendedMode;

    public RotatingTipCardRestart(int changed, boolean extendedMode) {
        this.$extendedMode = extendedMode;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Bit 0 marks the call as forced, so the restarted RotatingTipCard runs even when its
        // argument has not changed.
        ProviderScreens.RotatingTipCard(this.$extendedMode, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
