// Maps the R8-renamed androidx.compose.ui.node.k_2 (ComposeUiNode, @PublishedApi internal) onto the real
// library: its Companion's node factory and setters, with the node type erased to Object.
package androidx.compose.ui.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class k_2 {
    public static final a Companion = new a();

    public static final class a {
        public Function0<Object> getConstructor() { return (Function0) ComposeUiNode.Companion.getConstructor(); }
        public Function2<Object, MeasurePolicy, Unit> getSetMeasurePolicy() { return (Function2) ComposeUiNode.Companion.getSetMeasurePolicy(); }
        public Function2<Object, CompositionLocalMap, Unit> getSetResolvedCompositionLocals() { return (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals(); }
        public Function2<Object, Integer, Unit> getSetCompositeKeyHash() { return (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash(); }
        public Function2<Object, Modifier, Unit> getSetModifier() { return (Function2) ComposeUiNode.Companion.getSetModifier(); }
    }
}
