// Maps R8-renamed names onto the real library: value-class getters of androidx.compose.ui.geometry
// that Java cannot call (their JVM names hold a '-').
@file:JvmName("R8GeometryLib")
package androidx.compose.ui.geometry

/** Offset.Companion.Zero, boxed. */
fun getZero_F1C5BW0(): Any = Offset.Zero
