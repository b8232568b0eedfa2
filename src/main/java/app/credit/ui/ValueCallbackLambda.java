/*
 * When invoked, sends the current value of a Compose state to a callback: id 0 casts the value to
 * Map, and any other id casts it to String.
 */
package app.credit.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackLambda implements Function0 {
    public final int classId;
    public final Function1 $callback;
    public final androidx.compose.runtime.MutableState $values$delegate;

    public ValueCallbackLambda(Function1 callback, androidx.compose.runtime.MutableState state, int classId) {
        this.classId = classId;
        this.$callback = callback;
        this.$values$delegate = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The value is read at invoke time, not when the lambda was built, so later state
                // changes are seen. A value of the other type fails the cast.
                this.$callback.invoke((Map) this.$values$delegate.getValue());
                return Unit.INSTANCE;
            default:
                this.$callback.invoke((String) this.$values$delegate.getValue());
                return Unit.INSTANCE;
        }
    }
}
