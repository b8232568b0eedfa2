package functions

/** A zero-argument function object. */
interface ComposeAction : () -> Any?
