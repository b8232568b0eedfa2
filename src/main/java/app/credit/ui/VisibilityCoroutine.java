/*
 * Suspending block that runs the onVisible callback only if the session held in the captured state
 * is signed in when the block runs. It does no waiting and returns Unit after a single pass.
 */
package app.credit.ui;

import app.viewmodel.SessionState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onVisible;
    public final androidx.compose.runtime.MutableState $session$delegate;

    public VisibilityCoroutine(Function0 onVisible, androidx.compose.runtime.MutableState session, Continuation continuation) {
        super(2, continuation);
        this.$onVisible = onVisible;
        this.$session$delegate = session;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create binds a fresh instance to the same callback and state, with the given
        // continuation.
        return new VisibilityCoroutine(this.$onVisible, this.$session$delegate, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        VisibilityCoroutine coroutine = (VisibilityCoroutine) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The state is read once, when the coroutine body runs, so only the session at that moment
        // decides whether onVisible runs. A later sign-in or sign-out is not re-checked.
        SessionState sessionState = (SessionState) this.$session$delegate.getValue();
        if (sessionState.getSignedIn()) {
            this.$onVisible.invoke();
        }
        return Unit.INSTANCE;
    }
}
