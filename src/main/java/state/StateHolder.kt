package state

/** Keeps the saveable state of each item while it is not shown. */
typealias StateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
