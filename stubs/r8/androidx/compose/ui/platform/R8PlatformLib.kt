// Maps R8-renamed names onto the real library (androidx.compose.ui.platform).
@file:JvmName("R8PlatformLib")
package androidx.compose.ui.platform

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** R8 holder of a static lambda of the accessibility delegate. */
object P_2 {
    /** Orders two semantics nodes by their traversal index (0 when unset). */
    @JvmField
    val i: (Any?, Any?) -> Any? = { a, b -> traversalIndex(a as SemanticsNode).compareTo(traversalIndex(b as SemanticsNode)) }

    private fun traversalIndex(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.TraversalIndex) ?: 0f
}
