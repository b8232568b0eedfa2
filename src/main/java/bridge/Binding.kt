package bridge

/** A binding that hands results to its [handler]. */
class Binding(@JvmField val handler: Any?)
