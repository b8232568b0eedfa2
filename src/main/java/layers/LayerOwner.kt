package layers

/** Gives out graphics layers. */
fun interface LayerOwner {
    /**
     * May return null; callers cast the result to the layer type they expect.
     */
    fun obtainLayer(): Any?
}
