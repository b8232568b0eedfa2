package dragevents

/** A drag-and-drop event over the platform's event. */
class DropEvent(@JvmField val platformEvent: Any?)
