// Maps R8-renamed names of androidx.compose.ui.node onto the real library: the Kotlin property names of
// ComposeUiNode.Companion's members on the Java forwarder k_2.
@file:JvmName("R8NodeScreens")

package androidx.compose.ui.node

val k_2.a.Constructor: () -> Any? get() = getConstructor()
val k_2.a.SetMeasurePolicy: Any get() = getSetMeasurePolicy()
val k_2.a.SetResolvedCompositionLocals: Any get() = getSetResolvedCompositionLocals()
val k_2.a.SetCompositeKeyHash: Any get() = getSetCompositeKeyHash()
val k_2.a.SetModifier: Any get() = getSetModifier()
