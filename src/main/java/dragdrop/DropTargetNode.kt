package dragdrop

/** A drop target placed at ([left], [top]) with size [width] x [height] in the root. */
class DropTargetNode(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val width: Float,
    @JvmField val height: Float,
) : androidx.compose.ui.q_2(), androidx.compose.ui.node.D0_2
