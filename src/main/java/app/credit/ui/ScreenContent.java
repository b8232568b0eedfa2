/*
 * Draws PreferencesSectionsKt.AnalysisSection for the stored view model when invoked with a
 * Composer. All three switch branches make the identical call, so kind never changes the output.
 * The second argument is cast to Integer and left unused, and changedFlags with bit 0 set is
 * passed through d_2.U.
 */
package app.credit.ui;

import app.viewmodel.AnalysisViewModel;
import kotlin.jvm.functions.Function2;
import settings.PreferencesSectionsKt;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final AnalysisViewModel scope;
    public final int changedFlags;

    public ScreenContent(AnalysisViewModel scope, int changedFlags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (kind) {
            case 0: {
                // A null second argument passes this cast, but a non-Integer one throws
                // ClassCastException, as in every branch.
                Integer num = (Integer) param2;
                int i1 = androidx.compose.runtime.d_2.U(this.changedFlags | 1);
                PreferencesSectionsKt.AnalysisSection(this.scope, (androidx.compose.runtime.Composer) param1, i1);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Integer num = (Integer) param2;
                int i1 = androidx.compose.runtime.d_2.U(this.changedFlags | 1);
                PreferencesSectionsKt.AnalysisSection(this.scope, (androidx.compose.runtime.Composer) param1, i1);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Integer num = (Integer) param2;
                int i1 = androidx.compose.runtime.d_2.U(this.changedFlags | 1);
                PreferencesSectionsKt.AnalysisSection(this.scope, (androidx.compose.runtime.Composer) param1, i1);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
