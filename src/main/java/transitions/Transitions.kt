package transitions

import androidx.compose.runtime.mutableStateMapOf

/** The phases of an enter/exit transition. */
enum class VisibilityPhase { PreEnter, Visible, PostExit }

/** How content enters. */
abstract class EnterSpec

/** How content exits. */
abstract class ExitSpec

/** An enter transition built from [data]. */
class EnterSpecImpl(@JvmField val data: TransitionData) : EnterSpec()

/** An exit transition built from [data]. */
class ExitSpecImpl(@JvmField val data: TransitionData) : ExitSpec()

/** The parts of a transition: its [scale], if any. */
class TransitionData(@JvmField val scale: Scale?)

/** A scale transition about [origin] (a TransformOrigin, packed). */
class Scale(@JvmField val origin: Long)

/** The root of a content transition: the target size of each content key. */
class TransitionEntry {
    /**
     * This is a snapshot state map, so composition or layout that reads a key's target size is
     * invalidated when it changes.
     */
    @JvmField
    val targetSizeMap = mutableStateMapOf<Any?, Any?>()
}
