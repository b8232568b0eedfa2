/*
 * Captures the arguments of one composable call so the Compose runtime can call it again. invoke
 * receives a Composer and an Integer, rebuilds the call from the stored fields and returns Unit.
 * Every stored value is passed through unchanged except $changed, which gets bit 0 set and then
 * goes through RecomposeScopeImplKt.updateChangedFlags. All fields are final, so repeated
 * invocations replay the same arguments.
 */
package app.credit.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.screens.ProviderScreens;
import app.ui.screens.ProviderUi;
import app.viewmodel.AnalysisViewModel;
import app.viewmodel.GenerateState;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One recomposition callback for three composables, chosen by $type: 0 is StepContent, 1 is
 * DateRangeStep and 2 is PrimaryButton. Each constructor fixes $type and what $target, $state and
 * $setState hold, so the casts in invoke only work with the matching constructor.
 */
public final class ComposableCallback implements Function2 {
    /**
     * Change flags from the original call; every branch of invoke sends this value with bit 0 set,
     * e.g. 6 becomes 7 and 7 stays 7, before updateChangedFlags.
     */
    public final int $changed;
    public final boolean $enabled;
    public final Object $setState;
    public final Object $state;
    public final Object $target;
    public final int $type;

    /**
     * Type 0: $target holds the Modifier, $setState the GenerateState and $state the list; invoke
     * reads them back in that layout for StepContent.
     */
    public ComposableCallback(Modifier modifier, GenerateState generateState, ArrayList arrayList, boolean enabled, int changed) {
        this.$type = 0;
        this.$target = modifier;
        this.$setState = generateState;
        this.$state = arrayList;
        this.$enabled = enabled;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$type) {
            case 0: {
                // The Integer argument is only type-checked; a null or non-Integer value makes the
                // cast or the getClass call throw instead of being ignored.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ArrayList arrayList = (ArrayList) this.$state;
                boolean enabled = this.$enabled;
                ProviderScreens.StepContent((Modifier) this.$target, (GenerateState) this.$setState, arrayList, enabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ProviderScreens.DateRangeStep((Modifier) this.$target, (AnalysisViewModel) this.$state, (GenerateState) this.$setState, this.$enabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Any $type other than 0 or 1 lands here, and only the type 2 constructor produces
            // such a value.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                Function0 action = (Function0) this.$setState;
                Object modifier = this.$state;
                ProviderUi.PrimaryButton(this.$enabled, (String) this.$target, action, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Type 2 stores the label text in $target, the click action in $setState and the modifier in
     * $state.
     */
    public ComposableCallback(boolean enabled, String text, Function0 action, Object modifier, int changed) {
        this.$type = 2;
        this.$enabled = enabled;
        this.$target = text;
        this.$setState = action;
        this.$state = modifier;
        this.$changed = changed;
    }

    /**
     * Type 1 puts the view model in $state and the GenerateState in $setState; DateRangeStep
     * receives them as its second and third arguments.
     */
    public ComposableCallback(Modifier modifier, AnalysisViewModel analysisViewModel, GenerateState generateState, boolean enabled, int changed) {
        this.$type = 1;
        this.$target = modifier;
        this.$state = analysisViewModel;
        this.$setState = generateState;
        this.$enabled = enabled;
        this.$changed = changed;
    }
}
