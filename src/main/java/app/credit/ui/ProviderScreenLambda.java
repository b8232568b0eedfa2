/*
 * Calls one of five report or provider composables chosen by classId and passes it the two
 * captured objects, cast to the types that composable takes. Each branch sets the lowest bit of
 * changed and passes it through androidx.compose.runtime.d_2.U as the flags argument.
 */
package app.credit.ui;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import components.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import work.shulman.credit.data.Provider;
import work.shulman.credit.data.ReportPayload;

public final class ProviderScreenLambda implements Function2 {
    public final int classId;
    /**
     * Its type depends on classId: Provider for 0, ReportPayload for 1, Function0 for 2, List for
     * 3 and String otherwise. A mismatch fails with ClassCastException when invoke runs.
     */
    public final Object first;
    /**
     * Map for 0, Function1 for 1 and 3, Function3 for 2 and R.a_2 otherwise, cast in the same way.
     */
    public final Object second;
    public final int changed;

    /**
     * The parameter order differs from the field order: changed comes first, then classId, first
     * and second.
     */
    public ProviderScreenLambda(int changed, int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0:
                Provider provider = (Provider) this.first;
                Map map = (Map) this.second;
                int flags = androidx.compose.runtime.d_2.U(this.changed | 1);
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Widgets.details(provider, map, composer, flags);
                return Unit.INSTANCE;
            case 1:
                // ProvidersCard takes only the payload, but second must still be a Function1 or
                // null for the cast below to succeed.
                ReportPayload payload = (ReportPayload) this.first;
                Function1 callback = (Function1) this.second;
                int flags2 = androidx.compose.runtime.d_2.U(this.changed | 1);
                Composer $composer = (Composer) p0;
                ReportScreens.ProvidersCard(payload, $composer, flags2);
                return Unit.INSTANCE;
            case 2:
                Function0 action = (Function0) this.first;
                Function3 tabContent = (Function3) this.second;
                int flags3 = androidx.compose.runtime.d_2.U(this.changed | 1);
                Composer composer2 = (Composer) p0;
                ((Number) p1).intValue();
                ReportScreens.TabbedSection(action, tabContent, composer2, flags3);
                return Unit.INSTANCE;
            case 3:
                List list = (List) this.first;
                Function1 callback2 = (Function1) this.second;
                int flags4 = androidx.compose.runtime.d_2.U(this.changed | 1);
                Composer composer3 = (Composer) p0;
                ((Number) p1).intValue();
                ReportScreens.MerchantCard(list, callback2, composer3, flags4);
                return Unit.INSTANCE;
            default:
                String str = (String) this.first;
                R.a_2 content = (R.a_2) this.second;
                int flags5 = androidx.compose.runtime.d_2.U(this.changed | 1);
                Composer $composer2 = (Composer) p0;
                ((Number) p1).intValue();
                // Any classId outside 0 to 3, negative ids included, ends here, so first must then
                // be a String.
                ReportScreens.SectionCard(str, content, $composer2, flags5);
                return Unit.INSTANCE;
        }
    }
}
