/*
 * Draws one benefit or savings card from a single stored item when invoked with a Composer, and
 * kind picks the composable. Kind 0 draws a savings section from an ArrayList, 1 a CardBenefit
 * card, 2 an AdvancedSavingsEstimate card, and 3 a ClubRecommendation card. Any other value draws
 * a CardBenefitSummary card. Every branch passes changedFlags with bit 0 set through d_2.U.
 */
package app.credit.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import work.shulman.credit.data.AdvancedSavingsEstimate;
import work.shulman.credit.data.CardBenefit;
import work.shulman.credit.data.CardBenefitSummary;
import work.shulman.credit.data.ClubRecommendation;

public final class BenefitContent implements Function2 {
    public final int kind;
    /**
     * Typed only as Object. Each kind casts it to its own type, so an item that does not match its
     * kind fails with ClassCastException when invoked.
     */
    public final Object item;
    public final int changedFlags;

    public BenefitContent(int changedFlags, int kind, Object item) {
        this.kind = kind;
        this.item = item;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Unboxing throws NullPointerException on a null second argument, even though the number
        // is not used afterwards.
        int num = ((Integer)param2).intValue();
        switch (kind) {
            case 0:
                ReportScreens.SavingsSection((ArrayList) item, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ReportScreens.CardBenefitCard((CardBenefit) item, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                AdvancedSavingsCardKt.AdvancedSavingsCard((AdvancedSavingsEstimate) item, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                ReportScreens.ClubRecommendationCard((ClubRecommendation) item, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ReportScreens.CardBenefitSummaryCard((CardBenefitSummary) item, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
