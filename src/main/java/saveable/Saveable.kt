package saveable

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.saveable.SaveableStateRegistry
import entries.Entry
import owners.EntryOwner
import snapshots.StateList
import transitions.TransitionEntry

/** Holds the saved state of each key and the registry of each key now shown. */
class StateHolder(savedStates: Map<Any?, Map<String, List<Any?>>> = emptyMap()) {
    /**
     * A copy, so the caller's map never changes; insertion order is kept.
     */
    @JvmField
    val savedStates: MutableMap<Any?, Map<String, List<Any?>>> = LinkedHashMap(savedStates)

    /**
     * Holds only the keys now shown; a key leaves when its dispose runs.
     */
    @JvmField
    val registries = LinkedHashMap<Any?, RegistryHolder>()
}

/** The registry of the content under [key], restored from [restored]. */
class RegistryHolder(private val key: Any?, restored: Map<String, List<Any?>>?) {
    /**
     * canBeSaved accepts every value.
     */
    val registry = SaveableStateRegistry(restored) { true }

    /** Saves the registry's values under its key, or drops the key when there are none. */
    fun saveTo(map: MutableMap<Any?, Map<String, List<Any?>>>) {
        val saved = registry.performSave()
        // An empty save drops the key, so a later restore starts empty instead of from old values.
        if (saved.isEmpty()) map.remove(key) else map[key] = saved
    }
}

/**
 * What a disposable effect undoes when it leaves: kind 0 saves a registry's state and unregisters it,
 * kind 1 removes a key from the visible list and from the transition's sizes, kind 2 completes an
 * entry's transition and removes it from the list.
 */
class DisposeCallback private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : DisposableEffectResult {
    /**
     * The key is passed last but stored third; kind chooses the dispose branch.
     */
    constructor(registryHolder: RegistryHolder, holder: StateHolder, key: Any?, kind: Int) : this(kind, registryHolder, holder, key)

    /**
     * This constructor is always kind 1.
     */
    constructor(list: StateList, key: Any?, entry: TransitionEntry) : this(1, list, key, entry)

    constructor(owner: EntryOwner, entry: Entry, list: StateList, kind: Int) : this(kind, owner, entry, list)

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        // Every kind other than 0 and 1 takes the last branch, so kind must match the constructor
        // used.
        when (kind) {
            // The state is saved before the registry is removed, so it is still there when the key
            // is shown again.
            0 -> {
                val holder = second as StateHolder
                (first as RegistryHolder).saveTo(holder.savedStates)
                holder.registries.remove(third)
            }
            // The key is removed from both the list and the sizes, so neither keeps it.
            1 -> {
                (first as StateList).remove(second)
                (third as TransitionEntry).targetSizeMap.remove(second)
            }
            else -> {
                (first as EntryOwner).onTransitionComplete(second as Entry)
                (third as StateList).remove(second)
            }
        }
    }
}
