/*
 * Renders one of three report lists chosen by classId. Id 0 turns the category rows, and id 1 the
 * top-merchant rows, into label-amount pairs that HorizontalBars draws with a cached formatter.
 * Any other id turns every provider row into a colored ChartEntry and shows these with the report
 * total through CenterLabelledLegend. In every branch a null row label is replaced by the captured
 * fallback string.
 */
package app.credit.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.chart.ChartContentKt;
import androidx.compose.ui.graphics.R8Graphics;
import androidx.compose.material3.ColorScheme;
import ui.chart.ChartEntry;
import work.shulman.credit.data.GroupRow;
import work.shulman.credit.data.ReportPayload;

public final class CategoryListLambda implements Function2 {
    public final int classId;
    public final ReportPayload $this_CategoryList;
    /**
     * Fallback label for rows whose getLabel returns null.
     */
    public final String $unknown;

    public CategoryListLambda(ReportPayload reportPayload, String unknownLabel, int classId) {
        this.classId = classId;
        this.$this_CategoryList = reportPayload;
        this.$unknown = unknownLabel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) p0;
                // Skipped without drawing when the low two bits of p1 equal 2 and the composer is
                // skipping, for example p1 = 2 or p1 = 6.
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the rows that n2.p_2.q0 returns for 10 are drawn; the default branch
                    // uses every provider row instead.
                    Iterable topCategories = n2.p_2.q0(10, this.$this_CategoryList.getCategories());
                    String str = this.$unknown;
                    ArrayList arrayList = new ArrayList(n2.r_2.T(topCategories, 10));
                    Iterator it = topCategories.iterator();
                    while (it.hasNext()) {
                        GroupRow groupRow = (GroupRow) it.next();
                        String label = groupRow.getLabel();
                        if (label == null) {
                            label = str;
                        }
                        Double amount = groupRow.getAmount();
                        // Amounts stay as Double objects, so a null amount is passed on to
                        // HorizontalBars unchanged.
                        arrayList.add(new Pair(label, amount));
                    }
                    Composer $composer = (Composer) p0;
                    // The formatter is cached in the composition. On the first pass
                    // rememberedValue is Composer.Companion.getEmpty, so getFormatter is called
                    // and its result stored. Later recompositions reuse the stored Function1. This
                    // replace-group key differs from the one in id 1, so the two cached slots stay
                    // apart.
                    $composer.startReplaceGroup(795222431);
                    Object remembered = $composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = FormatIlsReference.INSTANCE.getFormatter();
                        $composer.updateRememberedValue(remembered);
                    }
                    Function1 formatter = (Function1) remembered;
                    $composer.endReplaceGroup();
                    // Passes 0L as the fourth argument with final flags 12, where id 1 passes a
                    // ColorScheme value and 4.
                    ChartContentKt.HorizontalBars(arrayList, (Function1) formatter, null, 0L, $composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Iterable topMerchants = n2.p_2.q0(10, this.$this_CategoryList.getTopMerchants());
                    String str2 = this.$unknown;
                    ArrayList arrayList2 = new ArrayList(n2.r_2.T(topMerchants, 10));
                    Iterator it2 = topMerchants.iterator();
                    while (it2.hasNext()) {
                        GroupRow groupRow2 = (GroupRow) it2.next();
                        String label2 = groupRow2.getLabel();
                        if (label2 == null) {
                            label2 = str2;
                        }
                        Double amount2 = groupRow2.getAmount();
                        arrayList2.add(new Pair(label2, amount2));
                    }
                    Composer $composer2 = (Composer) p0;
                    $composer2.startReplaceGroup(795268415);
                    Object remembered2 = $composer2.rememberedValue();
                    if (remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = FormatIlsReference.INSTANCE.getFormatter();
                        $composer2.updateRememberedValue(remembered2);
                    }
                    Function1 formatter2 = (Function1) remembered2;
                    $composer2.endReplaceGroup();
                    // The fourth argument is read from the ColorScheme supplied through the
                    // composition local G.j0_2.a, so it follows the ColorScheme current at this
                    // point in the composition.
                    ChartContentKt.HorizontalBars(arrayList2, (Function1) formatter2, null, G.Material3Screens.getF((ColorScheme) $composer2.consume(G.j0_2.a)), $composer2, 48, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ReportPayload reportPayload = this.$this_CategoryList;
                    String str3 = this.$unknown;
                    // No limit applies here; every provider row becomes an entry.
                    Iterable providers = reportPayload.getProviders();
                    ArrayList arrayList3 = new ArrayList(n2.r_2.T(providers, 10));
                    Iterator it3 = providers.iterator();
                    int i = 0;
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        // Guards against the index wrapping past Integer.MAX_VALUE; that case
                        // calls n2.q_2.S and throws.
                        if (i < 0) {
                            n2.q_2.S();
                            throw null;
                        }
                        GroupRow groupRow3 = (GroupRow) next;
                        String label3 = groupRow3.getLabel();
                        if (label3 == null) {
                            label3 = str3;
                        }
                        Double amount3 = groupRow3.getAmount();
                        List list = chart.ChartKt.getChartColors();
                        // Colors are picked by index modulo the palette size, so with 3 colors the
                        // fourth provider reuses the first. An empty palette would divide by zero.
                        arrayList3.add(new ChartEntry(label3, amount3, R8Graphics.a(list.get(i % list.size()))));
                        i++;
                    }
                    // Unlike CategoryChartLambda, the total shown here comes from the payload's
                    // own getTotal.
                    ChartContentKt.CenterLabelledLegend(arrayList3, f1.k_2.A(composer, 2131624128), CompactCurrencyKt.formatCompactCurrency(reportPayload.getTotal()), null, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
