/*
 * Suspending block that starts report loading for a view model. It hands L2.B_2.r the view model's
 * viewModelScope and a block that calls loadReports on that view model, then returns Unit at once.
 */
package app.credit.ui;

import app.viewmodel.AnalysisViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProviderLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalysisViewModel $viewModel;

    public ProviderLoadCoroutine(AnalysisViewModel analysisViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = analysisViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create builds a fresh instance bound to the same view model and the given
        // continuation.
        return new ProviderLoadCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ProviderLoadCoroutine coroutine = (ProviderLoadCoroutine) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        // Runs the new instance with Unit and returns Unit whatever invokeSuspend returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any work starts.
        ResultKt.throwOnFailure($result);
        AnalysisViewModel viewModel = this.$viewModel;
        L2.B_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) (scope, continuation) -> viewModel.loadReports((Continuation) continuation), 3);
        return Unit.INSTANCE;
    }
}
