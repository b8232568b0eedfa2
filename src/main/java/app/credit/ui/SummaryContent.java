/*
 * Draws one section of a report from the stored ReportPayload when invoked with a Composer, and
 * kind chooses the ReportScreens composable. The second argument is unboxed but unused. Every
 * branch passes changedFlags with bit 0 set through d_2.U.
 */
package app.credit.ui;

import kotlin.jvm.functions.Function2;
import work.shulman.credit.data.ReportPayload;

public final class SummaryContent implements Function2 {
    public final int kind;
    public final ReportPayload payload;
    public final int changedFlags;

    public SummaryContent(ReportPayload payload, int changedFlags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Unboxing throws NullPointerException on a null second argument, even though num is never
        // read.
        int num = ((Integer)param2).intValue();
        switch (kind) {
            case 0:
                ReportScreens.BenefitsTab(payload, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // Kinds 1 and 2 both draw ProvidersCard, and kinds 7 and 8 both draw MonthlyTrendCard,
            // so either number of each pair gives the same output.
            case 1:
                ReportScreens.ProvidersCard(payload, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                ReportScreens.ProvidersCard(payload, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // Kinds 3 to 6 draw, in order, the hero summary, the stats row, the categories section
            // and the fixed-versus-variable card.
            case 3:
                ReportScreens.HeroSummaryCard(payload, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                ReportScreens.SummaryStatsRow(payload, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                ReportScreens.CategoriesSection(payload, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                ReportScreens.FixedVsVariableCard(payload, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 7:
                ReportScreens.MonthlyTrendCard(payload, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 8:
                ReportScreens.MonthlyTrendCard(payload, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 9:
                ReportScreens.ReportDetailsSection(payload, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 10 draws the card-benefits summary from the whole payload, whereas
            // BenefitContent draws a single CardBenefitSummary item.
            case 10:
                ReportScreens.CardBenefitsSummary(payload, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            // Every kind above 10, and any negative kind, draws NoticeCard.
            default:
                ReportScreens.NoticeCard(payload, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
