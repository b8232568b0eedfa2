/*
 * Wraps another Function0: invoking it runs the wrapped action, discards that action's result and
 * returns Unit.
 */
package app.credit.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegate implements Function0 {
    public final Function0 $tmp0;

    public InvokeDelegate(Function0 action) {
        this.$tmp0 = action;
    }

    @Override
    public final Object invoke() {
        this.$tmp0.invoke();
        return Unit.INSTANCE;
    }
}
