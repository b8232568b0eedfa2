/*
 * Draws a list of items with a per-item content lambda when invoked with a Composer. Kinds 0 and 1
 * call AnalysisScreens.TransactionList, while kind 2 and any other value call
 * AnalysisScreens.TransactionGroups, each with the same stored list and content. The second
 * argument is cast to Integer and not read, and changedFlags with bit 0 set goes through d_2.U.
 */
package app.credit.ui;

import java.util.List;

import kotlin.jvm.functions.Function2;
import screens.AnalysisScreens;

public final class TransactionListContent implements Function2 {
    public final int kind;
    public final List items;
    /**
     * Passed unchanged to the list composable; this class never calls it itself.
     */
    public final Function2 content;
    public final int changedFlags;

    public TransactionListContent(List items, Function2 content, int changedFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object edge1, Object edge2) {
        // One local is shared by every branch, since only one branch runs per call.
        int local;
        switch (kind) {
            case 0:
                Integer num0 = (Integer) edge2;
                local = androidx.compose.runtime.d_2.U(this.changedFlags | 1);
                AnalysisScreens.TransactionList(this.items, this.content, (androidx.compose.runtime.Composer) edge1, local);
                return kotlin.Unit.INSTANCE;
            case 1:
                Integer num1 = (Integer) edge2;
                local = androidx.compose.runtime.d_2.U(this.changedFlags | 1);
                AnalysisScreens.TransactionList(this.items, this.content, (androidx.compose.runtime.Composer) edge1, local);
                return kotlin.Unit.INSTANCE;
            case 2:
                Integer num2 = (Integer) edge2;
                local = androidx.compose.runtime.d_2.U(this.changedFlags | 1);
                AnalysisScreens.TransactionGroups(this.items, this.content, (androidx.compose.runtime.Composer) edge1, local);
                return kotlin.Unit.INSTANCE;
            default:
                Integer num3 = (Integer) edge2;
                local = androidx.compose.runtime.d_2.U(this.changedFlags | 1);
                AnalysisScreens.TransactionGroups(this.items, this.content, (androidx.compose.runtime.Composer) edge1, local);
                return kotlin.Unit.INSTANCE;
        }
    }
}
