/*
 * Draws one of several button layouts chosen by classId, all sharing the captured onClick. Ids 0
 * and 1 pass onClick and an analyze icon to G.h1_2.f: id 0 takes the icon from the history
 * singletons and id 1 from the new-report singletons. Id 2 passes the new-report title to G.B_2.a
 * together with a nested ButtonLambda of id 1, so the id 1 layout is built inside it. Ids 3 and up
 * go to G.h1_2.j.
 */
package app.credit.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final int classId;
    /**
     * Handed unchanged to every branch; id 2 also copies it into the nested lambda it creates.
     */
    public final Function0 $onClick;

    public ButtonLambda(Function0 onClick, int classId) {
        this.classId = classId;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) p0;
                // Skip check: when p1 & 3 equals 2 and the composer reports skipping, the group is
                // skipped and nothing is drawn. For example, p1 = 6 gives 6 & 3 = 2 and skips,
                // while p1 = 1 gives 1 and always draws. Every branch repeats this check.
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    G.h1_2.f(this.$onClick, null, false, null, null, HistoryComposableSingletons.analyzeIcon, composer, 196608);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    G.h1_2.f(this.$onClick, null, false, null, null, NewReportComposableSingletons.analyzeIcon, composer, 196608);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The nested id 1 lambda receives the same onClick, so both levels act on one
                    // action.
                    G.B_2.a(NewReportComposableSingletons.newReportTitle, null, R.g_2.b(1436230269, new ButtonLambda(this.$onClick, 1), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    G.h1_2.j(this.$onClick, null, false, null, null, null, null, null, null, ActionButtonLabels.outlinedButtonLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            // Ids 3 and above draw the same outlined button with the same label.
            default: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    G.h1_2.j(this.$onClick, null, false, null, null, null, null, null, null, ActionButtonLabels.outlinedButtonLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
