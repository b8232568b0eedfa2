package entries

/** An entry of a back stack, under [id]. */
class Entry(@JvmField val id: String)
