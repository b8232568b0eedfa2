// Maps the R8-renamed androidx.compose.ui.a_2 (ComposedModifierKt) onto the real library: materializeModifier.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {}

    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
