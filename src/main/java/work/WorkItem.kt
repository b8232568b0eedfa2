package work

/** A unit of work, under [id]. */
class WorkItem(@JvmField val id: String)
