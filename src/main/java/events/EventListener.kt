package events

/** Listens to pointer events while it is enabled. */
interface EventListener {
    fun onChange(event: PointerEvent, enabled: Boolean)

    /**
     * Asked for each event, so a listener can take some events and not others.
     */
    fun isEnabled(event: PointerEvent): Boolean
}
