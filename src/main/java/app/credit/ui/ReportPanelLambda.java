/*
 * Shows the action buttons for a report unless the hidden flag is set. It builds a click handler
 * that ties the view model to the primary action and caches it in the composition. It then passes
 * that handler to ActionsUi.ActionButtons together with the loading and selected flags and both
 * raw click callbacks.
 */
package app.credit.ui;

import androidx.compose.runtime.Composer;
import app.viewmodel.AnalysisViewModel;
import common.ActionsUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReportPanelLambda implements Function2 {
    public final boolean $hidden;
    public final boolean $loading;
    public final boolean $selected;
    public final AnalysisViewModel $viewModel;
    public final Function0 $onPrimaryClick;
    public final Function0 $onSecondaryClick;

    public ReportPanelLambda(boolean hidden, boolean loading, boolean selected, AnalysisViewModel analysisViewModel, Function0 onPrimaryClick, Function0 onSecondaryClick) {
        this.$hidden = hidden;
        this.$loading = loading;
        this.$selected = selected;
        this.$viewModel = analysisViewModel;
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (!this.$hidden) {
            boolean loading = this.$loading;
            boolean selected = this.$selected;
            Composer $composer = (Composer) p0;
            $composer.startReplaceGroup(-863493467);
            AnalysisViewModel viewModel = this.$viewModel;
            Function0 onPrimaryClick = this.$onPrimaryClick;
            // The cached ViewModelCallback is rebuilt when the view model instance or the primary
            // callback changes. Both checks run on every pass because | does not short-circuit.
            boolean changed = $composer.changedInstance(viewModel) | $composer.changed(onPrimaryClick);
            Object remembered = $composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ViewModelCallback(this.$viewModel, this.$onPrimaryClick, 0);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            $composer.endReplaceGroup();
            // onClick is the cached wrapper, while onPrimaryClick is also passed on directly as
            // the fourth argument.
            ActionsUi.ActionButtons(loading, selected, onClick, this.$onPrimaryClick, this.$onSecondaryClick, $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
