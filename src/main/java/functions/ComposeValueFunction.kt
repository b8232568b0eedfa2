package functions

/** A one-argument function object, called with a value of the type its creator expects. */
interface ComposeValueFunction : (Any?) -> Any?
