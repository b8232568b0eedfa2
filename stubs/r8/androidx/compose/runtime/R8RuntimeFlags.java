// Maps R8-renamed names onto the real library (androidx.compose.runtime): Java forwarder for
// updateChangedFlags, which is internal to Kotlin but public in bytecode.
package androidx.compose.runtime;

public final class R8RuntimeFlags {
    private R8RuntimeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
