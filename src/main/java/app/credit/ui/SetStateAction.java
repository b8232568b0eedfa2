/*
 * Writes a constant into one MutableState chosen by kind. Kinds 0, 1 and 2 write that Integer, 4,
 * 6 and 9 write false, 5, 7 and 8 write true, and kind 3 increments a counter.
 */
package app.credit.ui;

import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public SetStateAction(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.state.setValue(0);
                return unit;
            case 1:
                this.state.setValue(1);
                return unit;
            case 2:
                this.state.setValue(2);
                return unit;
            case 3:
                // Kind 3 reads the current value through BankLoginHelper.readCount and stores one
                // more, so a stored 4 becomes 5.
                this.state.setValue(Integer.valueOf(BankLoginHelper.readCount(this.state) + 1));
                return unit;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return unit;
            default: {
                // Any kind outside 0 to 9, such as 10 or -1, clears the state to null.
                this.state.setValue(null);
                return unit;
            }
        }
    }
}
