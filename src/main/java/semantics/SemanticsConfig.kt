package semantics

/** The semantics collected for a node. */
class SemanticsConfig {
    var isMergingDescendants = false
    var isClearingSemantics = false
    /**
     * LinkedHashMap keeps properties in the order they were first set.
     */
    val properties = LinkedHashMap<String, Any?>()
}
