/*
 * Calls the captured onSelect with a language code chosen by classId: id 0 passes "he", and every
 * other id passes "en".
 */
package app.credit.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LanguageSelectLambda implements Function0 {
    public final int classId;
    /**
     * Receives the code string each time invoke runs.
     */
    public final Function1 $onSelect;

    public LanguageSelectLambda(int classId, Function1 onSelect) {
        this.classId = classId;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$onSelect.invoke("he");
                return Unit.INSTANCE;
            default:
                this.$onSelect.invoke("en");
                return Unit.INSTANCE;
        }
    }
}
