/*
 * Builds chart entries from a report's category rows and shows them with a formatted total through
 * CenterLabelledLegend. Each row becomes a ChartEntry made of its label, its amount and a palette
 * color picked by its position. Rows with a null label take the captured fallback string.
 */
package app.credit.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.chart.ChartContentKt;
import androidx.compose.ui.graphics.R8Graphics;
import ui.chart.ChartEntry;
import work.shulman.credit.data.GroupRow;
import work.shulman.credit.data.ReportPayload;

public final class CategoryChartLambda implements Function2 {
    public final ReportPayload $this_CompositionLocalProvider;
    /**
     * Taken as given rather than read from the payload, then formatted with formatCompactCurrency
     * for the legend.
     */
    public final double $total;
    public final String $unknown;

    public CategoryChartLambda(ReportPayload reportPayload, double total, String unknownLabel) {
        this.$this_CompositionLocalProvider = reportPayload;
        this.$total = total;
        this.$unknown = unknownLabel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ReportPayload reportPayload = this.$this_CompositionLocalProvider;
            double total = this.$total;
            String str = this.$unknown;
            Iterable topCategories = n2.p_2.q0(10, reportPayload.getCategories());
            // n2.r_2.T on the rows and 10 only sets the ArrayList's initial capacity; the loop
            // still adds one entry per row.
            ArrayList arrayList = new ArrayList(n2.r_2.T(topCategories, 10));
            Iterator it = topCategories.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                // The index goes negative only after wrapping past Integer.MAX_VALUE; that case
                // calls n2.q_2.S and throws.
                if (i < 0) {
                    n2.q_2.S();
                    throw null;
                }
                GroupRow groupRow = (GroupRow) next;
                String label = groupRow.getLabel();
                if (label == null) {
                    label = str;
                }
                Double amount = groupRow.getAmount();
                List list = chart.ChartKt.getChartColors();
                // Colors cycle through the palette. With 4 colors, rows 0 to 3 get colors 0 to 3
                // and row 4 wraps back to color 0. The palette must not be empty, or the modulo
                // divides by zero.
                arrayList.add(new ChartEntry(label, amount, R8Graphics.a(list.get(i % list.size()))));
                i++;
            }
            ChartContentKt.CenterLabelledLegend(arrayList, f1.k_2.A(composer, 2131624128), CompactCurrencyKt.formatCompactCurrency(total), null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
