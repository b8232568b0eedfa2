package material

import kotlinx.coroutines.CoroutineScope

/** The positions of a bottom sheet. */
enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/**
 * The state of a bottom sheet: its [currentValue], and [swipeState], whose confirmValueChange
 * decides whether a new value is accepted.
 */
class SheetState(confirmValueChange: (Any?) -> Any? = { true }, initialValue: SheetValue = SheetValue.Hidden) {
    // Starts at initialValue, Hidden by default; only this class changes it.
    var currentValue: SheetValue = initialValue
        private set

    // confirmValueChange accepts every value unless one is given.
    @JvmField
    val swipeState = SwipeState(confirmValueChange)

    /** Moves the sheet to its partially expanded position. */
    suspend fun partialExpand() {
        // Sets the value at once, without consulting swipeState's confirmValueChange.
        currentValue = SheetValue.PartiallyExpanded
    }

    class SwipeState(@JvmField val confirmValueChange: (Any?) -> Any?)
}

/** The coroutine body that partially expands [sheet]. */
class PartialExpandBlock(private val sheet: SheetState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends only as long as partialExpand does.
     */
    override suspend fun invoke(scope: CoroutineScope) = sheet.partialExpand()
}
