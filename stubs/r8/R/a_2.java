// Maps the R8-renamed R.a_2 (the runtime's internal ComposableLambdaImpl) onto the real library:
// a wrapper that makes the real composable lambda once and forwards every call to it.
package R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 implements Function2, Function3 {
    public final ComposableLambda impl;
    /** Whether the block takes a receiver; one that doesn't is called without it, as G.invokeWithParam does. */
    private final boolean receiver;

    public a_2(int key, Object block, boolean tracked) {
        impl = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
        receiver = block instanceof Function3;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return impl.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return receiver ? impl.invoke(p1, (Composer) composer, (Integer) changed) : invoke(composer, changed);
    }
}
