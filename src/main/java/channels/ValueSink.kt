package channels

/** Takes values offered to it. */
fun interface ValueSink {
    /**
     * A fun interface, so a lambda can serve as a sink.
     */
    fun offer(value: Any?)
}
