// Maps R8-renamed names onto the real library (androidx.compose.foundation.layout): v0_2.a_4 is the
// internal RowScopeInstance; this Java forwarder reaches it (public in bytecode).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class v0_2 {
    public static final v0_2 a_4 = new v0_2();

    private v0_2() {
    }

    /** RowScope.weight(weight, fill) */
    public Modifier a(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
