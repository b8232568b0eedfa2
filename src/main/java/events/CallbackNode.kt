package events

/** A node that hands each event to [onEvent]. */
class CallbackNode(@JvmField val onEvent: (Event) -> Unit)

/** An event handed to a callback node. */
interface Event
