package app.credit.ui;

import app.viewmodel.AnalysisViewModel;
import app.viewmodel.SessionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

/**
 * classId 0 runs a Function0, 1 writes the signed-out session to the view model's session state, and
 * any other id gives the SerialDescriptorImpl's hash code; the receiver must match the id's type.
 */
public final class ActionLambda implements Function0 {
    public final int classId;
    public final Object $tmp0_rcvr;

    public ActionLambda(int classId, Object receiver) {
        this.classId = classId;
        this.$tmp0_rcvr = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((Function0) this.$tmp0_rcvr).invoke();
                return Unit.INSTANCE;
            case 1:
                ((AnalysisViewModel) this.$tmp0_rcvr).getSessionState().setValue(new SessionState());
                return Unit.INSTANCE;
            default:
                return ((SerialDescriptorImpl) this.$tmp0_rcvr).hashCode();
        }
    }
}
