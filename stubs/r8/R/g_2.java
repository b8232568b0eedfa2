// Maps the R8-renamed R.g_2 (the runtime's ComposableLambdaKt facade) onto the real library.
package R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class g_2 {
    private g_2() {}

    /** rememberComposableLambda(key, tracked = true, block) in its compiled form. */
    public static ComposableLambda b(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
