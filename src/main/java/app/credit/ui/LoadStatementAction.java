/*
 * Starts a statement load when clicked. It clears the previous result, raises the loading flag and
 * shows a resource string as the progress message. It then hands L2.B_2.r the coroutine scope and
 * a GoogleSignInLauncher built from the same context, mode, result state and loading state. The
 * states are reset before the launch, so the UI shows the loading message instead of the old
 * result while the launched work runs.
 */
package app.credit.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import screens.StateUtils;

public final class LoadStatementAction implements Function0 {
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState messageState;
    public final int mode;

    public LoadStatementAction(int mode, kotlinx.coroutines.CoroutineScope scope, Context context, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState messageState) {
        this.context = context;
        this.scope = scope;
        this.resultState = resultState;
        this.loadingState = loadingState;
        this.messageState = messageState;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.context;
        this.resultState.setValue(null);
        StateUtils.setFlag(this.loadingState, true);
        String string = context.getString(2131624325);
        this.messageState.setValue(string);
        L2.B_2.r(this.scope, null, null, new GoogleSignInLauncher(context, this.mode, this.resultState, this.loadingState), 3);
        return unit;
    }
}
