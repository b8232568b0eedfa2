/*
 * Calls ProviderUi.StatusBanner with the six values captured at construction and the composer
 * passed to invoke.
 */
package app.credit.ui;

import androidx.compose.runtime.Composer;
import common.ProviderUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldLambda implements Function2 {
    public final String $title;
    public final String $value;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final Function1 $onChange;
    public final Function0 $onDone;
    /**
     * Change bits from the original call; invoke sets the lowest bit and passes the result through
     * androidx.compose.runtime.d_2.U before handing it on as the flags.
     */
    public final int $changed;

    public FieldLambda(String title, String value, boolean enabled, boolean readOnly, Function1 onChange, Function0 onDone, int changed) {
        this.$title = title;
        this.$value = value;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$onChange = onChange;
        this.$onDone = onDone;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        String title = this.$title;
        String value = this.$value;
        boolean enabled = this.$enabled;
        // Arguments keep the constructor's order: title, value, enabled, readOnly, onChange,
        // onDone.
        ProviderUi.StatusBanner(title, value, enabled, this.$readOnly, this.$onChange, this.$onDone, composer, androidx.compose.runtime.d_2.U(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
