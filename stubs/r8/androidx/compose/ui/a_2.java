// Maps R8-renamed names onto the real library (androidx.compose.ui): a_2 is the R8-merged static
// facade of ComposedModifierKt; Java forwarder for materializeModifier, internal to Kotlin.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {
    }

    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
