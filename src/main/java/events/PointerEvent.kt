package events

/**
 * Compose UI's pointer event, not the platform MotionEvent.
 */
typealias PointerEvent = androidx.compose.ui.input.pointer.PointerEvent
