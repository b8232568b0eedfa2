package draggable

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.mutableStateOf

/** Offsets its child along [orientation] by the drag [state]. */
class DraggableOffsetNode(@JvmField val state: DragState, @JvmField val orientation: Orientation)

/** A drag between anchored values: the current offset and the value being settled to. */
class DragState(private val anchors: Anchors, initialValue: Any?, private var offset: Float) {
    /**
     * Snapshot state, so readers recompose when the target value changes.
     */
    @JvmField
    val targetValueState = mutableStateOf(initialValue)

    fun anchors(): Anchors = anchors

    fun currentOffset(): Float = offset

    /** The position of each anchored value. */
    class Anchors(private val positions: Map<Any?, Float>) {
        /**
         * An unanchored value gives NaN, not an exception; NaN compares false with everything, so
         * check isNaN.
         */
        fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN
    }
}
