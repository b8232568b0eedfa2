/*
 * Holds the resume state for a suspending ConnectStatusCollector.handleResult call. On resumption,
 * invokeSuspend stores the result, sets the sign bit of label and calls handleResult again with a
 * null first argument and this continuation.
 */
package app.credit.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectStatusContinuation extends ContinuationImpl {
    public ConnectStatusCollector spilledCollector;
    public Object result;
    public int label;
    public final ConnectStatusCollector this$0;

    public ConnectStatusContinuation(ConnectStatusCollector connectStatusCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = connectStatusCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleResult(null, this);
    }
}
