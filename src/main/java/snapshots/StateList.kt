package snapshots

/** A list whose changes are snapshot state. */
typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
