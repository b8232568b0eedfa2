// Maps R8-renamed names onto the real library (androidx.compose.ui.node): Java forwarder for
// ComposeUiNode's companion, which is @PublishedApi internal. The node type is erased to Object.
package androidx.compose.ui.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class R8ComposeUiNode {
    public static final Function0<Object> Constructor = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, MeasurePolicy, Unit> SetMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, CompositionLocalMap, Unit> SetResolvedCompositionLocals = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Integer, Unit> SetCompositeKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Modifier, Unit> SetModifier = (Function2) ComposeUiNode.Companion.getSetModifier();
    public static final Object Companion = ComposeUiNode.Companion;

    private R8ComposeUiNode() {
    }
}
