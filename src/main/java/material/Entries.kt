package material

/** The key of an entry shown by a host. */
typealias EntryKey = Any

/** An entry shown by a host, under [key]. */
class Entry(@JvmField val key: EntryKey?)

/**
 * The entries a host shows: [entries] in order, [current] the key of the one now shown, and
 * [scope], the recompose scope that is invalidated after an entry leaves.
 */
class EntryRegistry(@JvmField val current: EntryKey?, @JvmField val entries: MutableList<Any?>, @JvmField val scope: Scope?) {
    /** A recompose scope: [b] its owner. */
    class Scope(@JvmField val b: Owner?)

    /** Invalidates scopes: [b] takes the scope and the changed instance. */
    fun interface Owner {
        /**
         * Called after an entry leaves; instance may be null.
         */
        fun b(scope: Scope, instance: Any?)
    }
}
