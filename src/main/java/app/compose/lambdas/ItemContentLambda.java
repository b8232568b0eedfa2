package app.compose.lambdas;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy-item content (scope, composer, changed) as a three-argument Kotlin lambda. Kotlin casts to a
 * function type check the arity, and a ComposableLambda or a class that is also a two-argument
 * function reports arity 2; this wrapper reports 3 and forwards the call.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ItemContentLambda extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    private final Function3 block;

    public ItemContentLambda(Object block) {
        super(3);
        this.block = (Function3) block;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return block.invoke(scope, composer, changed);
    }
}
