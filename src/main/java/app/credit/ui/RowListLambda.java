/*
 * Calls a list or card composable with the captured items, chosen by classId; id 2 calls
 * ReportScreens.HighlightsCard. Each branch sets the lowest bit of $changed and passes it through
 * androidx.compose.runtime.d_2.U as the flags.
 */
package app.credit.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * classId picks the list composable; ids 0 and 1 both render the card chips (CardSummaryList), and any id above 2 renders
 * RecommendationList.
 */
public final class RowListLambda implements Function2 {
    public final int classId;
    /**
     * Passed unchanged to whichever composable classId selects, so its elements must suit that
     * composable.
     */
    public final List $items;
    public final int $changed;

    public RowListLambda(List list, int changed, int classId) {
        this.classId = classId;
        this.$items = list;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                CardSummaryListKt.CardSummaryList(this.$items, composer, androidx.compose.runtime.d_2.U(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                ((Number) p1).intValue();
                CardSummaryListKt.CardSummaryList(this.$items, composer2, androidx.compose.runtime.d_2.U(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p0;
                ((Number) p1).intValue();
                ReportScreens.HighlightsCard(this.$items, composer3, androidx.compose.runtime.d_2.U(this.$changed | 1));
                return Unit.INSTANCE;
            // Negative ids also land here, since the switch matches only 0, 1 and 2 explicitly.
            default:
                Composer composer4 = (Composer) p0;
                ((Number) p1).intValue();
                ReportScreens.RecommendationList(this.$items, composer4, androidx.compose.runtime.d_2.U(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
