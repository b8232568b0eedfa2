/*
 * Coroutine body that turns a localFetch error into UI state. If the shared loading state is still
 * true, it logs the label and message, stores an error text formatted with the message, clears
 * loading and turns on the retry flag. The three MutableState objects are shared with the code
 * that built the lambda, so it sees these writes, and create copies every captured value into a
 * new instance for each run.
 */
package app.credit.ui;

import android.content.Context;
import android.util.Log;
import androidx.compose.runtime.MutableState;
import app.ui.screens.ProviderScreens;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LocalFetchErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $errorMessage$delegate;
    public final Context $context;
    public final String $injectedMessage;
    public final String $label;
    public final MutableState $loading$delegate;
    public final MutableState $showRetry$delegate;

    public LocalFetchErrorHandler(String label, String injectedMessage, Context context, MutableState loading, MutableState errorMessage, MutableState showRetry, Continuation continuation) {
        super(2, continuation);
        this.$label = label;
        this.$injectedMessage = injectedMessage;
        this.$context = context;
        this.$loading$delegate = loading;
        this.$errorMessage$delegate = errorMessage;
        this.$showRetry$delegate = showRetry;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState errorMessage = this.$errorMessage$delegate;
        MutableState showRetry = this.$showRetry$delegate;
        return new LocalFetchErrorHandler(this.$label, this.$injectedMessage, this.$context, this.$loading$delegate, errorMessage, showRetry, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The body runs directly on the new instance and its return value is dropped;
        // invokeSuspend only returns Unit here, so invoke never signals suspension.
        LocalFetchErrorHandler handler = (LocalFetchErrorHandler) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2);
        handler.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ProviderScreens.throwOnFailure(result);
        List list = BankLoginHelper.calPageUrls;
        MutableState loading = this.$loading$delegate;
        // Only an in-progress load becomes an error: once loading is false, a repeated error
        // returns without logging or changing any state until loading is set true again.
        if (!((Boolean) loading.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        String label = this.$label;
        String message = this.$injectedMessage;
        Log.w("CreditReport", "[webview " + label + "] localFetch error: " + message);
        // Error text resource, formatted with the message
        this.$errorMessage$delegate.setValue(this.$context.getString(2131624382, new Object[]{message}));
        loading.setValue(Boolean.FALSE);
        this.$showRetry$delegate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
