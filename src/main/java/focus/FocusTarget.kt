package focus

/** A node that can take focus, under [id]. */
class FocusTarget(@JvmField val id: String)
