/*
 * Draws a submit button through G.h1_2.b; clicking it sends the captured state's value to the
 * callback. Id 0 sends the value as a Map, uses the boolean as the enabled flag as given, and
 * shows a cached label. Any other id sends the value as a String, reads the boolean as a busy
 * flag, and derives enabled from both the text and that flag.
 */
package app.credit.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormSubmitButton implements Function2 {
    public final int classId;
    public final Function1 $callback;
    public final MutableState $values$delegate;
    /**
     * Enabled flag for id 0; for other ids the same field is read as busy and disables the button.
     */
    public final boolean $enabled;

    public FormSubmitButton(Function1 callback, MutableState state, boolean enabled, int classId) {
        this.classId = classId;
        this.$callback = callback;
        this.$values$delegate = state;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function1 callback = this.$callback;
                    MutableState values = this.$values$delegate;
                    boolean enabled = this.$enabled;
                    Composer $composer = (Composer) p0;
                    $composer.startReplaceGroup(-779319056);
                    // The click handler is rebuilt only when the callback or the state changes;
                    // otherwise the stored ValueCallbackLambda is reused. The non-short-circuit |
                    // runs both changed calls on every pass, so each one records its argument.
                    boolean changed = $composer.changed(callback) | $composer.changed(values);
                    Object remembered = $composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // ValueCallbackLambda id 0 reads the state as a Map, which matches this
                        // branch.
                        remembered = new ValueCallbackLambda(callback, values, 0);
                        $composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    $composer.endReplaceGroup();
                    R.a_2 label = ComposableLambdaCache.buttonLabel;
                    G.h1_2.b(onClick, null, enabled, null, null, null, null, null, null, label, $composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function1 callback2 = this.$callback;
                    MutableState text = this.$values$delegate;
                    boolean busy = this.$enabled;
                    Composer $composer2 = (Composer) p0;
                    $composer2.startReplaceGroup(164676447);
                    boolean changed2 = $composer2.changed(callback2) | $composer2.changed(text);
                    Object remembered2 = $composer2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new ValueCallbackLambda(callback2, text, 1);
                        $composer2.updateRememberedValue(remembered2);
                    }
                    Function0 onClick2 = (Function0) remembered2;
                    $composer2.endReplaceGroup();
                    // The button is enabled only when I2.o_2.T0 is false for the text and busy is
                    // false. With T0 false and busy false it is enabled; with busy true it is
                    // disabled whatever the text.
                    G.h1_2.b(onClick2, null, (I2.o_2.T0((String) text.getValue()) || busy) ? false : true, null, null, null, null, null, null, R.g_2.b(-1081531187, new ButtonLabels(1, busy), $composer2), $composer2, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
