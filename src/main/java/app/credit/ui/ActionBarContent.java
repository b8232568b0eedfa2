/*
 * Draws one of two screens when invoked with a Composer as the first argument, using the same view
 * model and action for both: kind 0 draws AnalysisScreens.ActionBar and any other kind draws
 * ProviderUi.BankScreen. The second argument is cast to Integer but never read. The stored
 * changedFlags, with its lowest bit set, is passed through d_2.U before reaching the composable.
 */
package app.credit.ui;

import app.viewmodel.AnalysisViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import screens.AnalysisScreens;
import screens.ProviderUi;

public final class ActionBarContent implements Function2 {
    public final int kind;
    public final AnalysisViewModel scope;
    public final Function0 onAction;
    public final int changedFlags;

    public ActionBarContent(AnalysisViewModel scope, Function0 onAction, int changedFlags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (kind) {
            case 0: {
                Integer num = (Integer) param2;
                // The flags passed on come only from the stored changedFlags with bit 0 set, so
                // they never depend on the second argument.
                int i1 = androidx.compose.runtime.d_2.U(this.changedFlags | 1);
                AnalysisScreens.ActionBar(scope, onAction, (androidx.compose.runtime.Composer) param1, i1);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Integer num = (Integer) param2;
                int i1 = androidx.compose.runtime.d_2.U(this.changedFlags | 1);
                ProviderUi.BankScreen(scope, onAction, (androidx.compose.runtime.Composer) param1, i1);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
