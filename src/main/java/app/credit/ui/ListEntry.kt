package app.credit.ui

/** An entry of a keyed list; [key] identifies it among its siblings. */
data class ListEntry(val key: Any)
