/*
 * Draws one report tab with the stored payload and view model when invoked with a Composer: kind 0
 * draws ReportScreens.AnalysisTab and any other kind draws ReportScreens.SuggestionsTab. The
 * second argument is ignored, and changedFlags with bit 0 set goes through d_2.U.
 */
package app.credit.ui;

import app.viewmodel.AnalysisViewModel;
import kotlin.jvm.functions.Function2;
import work.shulman.credit.data.ReportPayload;

public final class ReportTabContent implements Function2 {
    public final int kind;
    public final ReportPayload payload;
    public final AnalysisViewModel viewModel;
    public final int changedFlags;

    public ReportTabContent(ReportPayload payload, AnalysisViewModel viewModel, int changedFlags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0, not only 1, selects the suggestions tab.
        switch (kind) {
            case 0: {
                int i1 = androidx.compose.runtime.d_2.U(this.changedFlags | 1);
                ReportScreens.AnalysisTab(payload, viewModel, (androidx.compose.runtime.Composer) p1, i1);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int i2 = androidx.compose.runtime.d_2.U(this.changedFlags | 1);
                ReportScreens.SuggestionsTab(payload, viewModel, (androidx.compose.runtime.Composer) p1, i2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
