// Maps R8-renamed names onto the real library (androidx.compose.foundation.layout): x_2.a_4 is the
// internal ColumnScopeInstance; this Java forwarder reaches it (public in bytecode).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class x_2 {
    public static final x_2 a_4 = new x_2();

    private x_2() {
    }

    /** ColumnScope.align */
    public Modifier a(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** ColumnScope.weight(1f, fill) */
    public Modifier b(Modifier modifier, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1f, fill);
    }

    /** ColumnScope.weight(1f), outlined */
    public static Modifier c(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }
}
