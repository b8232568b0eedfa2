/*
 * Zero-argument callback that hands the captured TransactionRow to the captured action and returns
 * Unit.
 */
package app.credit.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import work.shulman.credit.data.TransactionRow;

public final class TransactionActionInvoker implements Function0 {
    public final Function1 action;
    public final TransactionRow row;
    public final int type;

    /**
     * type is read only by the switch in invoke, and both of its branches make the same call, so
     * it does not change the result.
     */
    public TransactionActionInvoker(Function1 action, TransactionRow transactionRow, int type) {
        this.type = type;
        this.action = action;
        this.row = transactionRow;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.action.invoke(this.row);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.row);
                return Unit.INSTANCE;
        }
    }
}
