/*
 * Predicate over step numbers: steps up to 2 always pass, and higher steps pass only when the
 * captured flag is true.
 */
package app.credit.ui;

import kotlin.jvm.functions.Function1;

public final class StepVisibilityPredicate implements Function1 {
    public final boolean $usePlaidFlow$delegate;

    public StepVisibilityPredicate(boolean usePlaidFlow) {
        this.$usePlaidFlow$delegate = usePlaidFlow;
    }

    @Override
    public final Object invoke(Object p1) {
        return Boolean.valueOf(((Integer) p1).intValue() <= 2 || this.$usePlaidFlow$delegate);
    }
}
