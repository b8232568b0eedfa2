package app.compose.lambdas

import androidx.compose.foundation.gestures.Orientation

/** A scroll amount [delta] along [orientation]. */
data class ScrollDelta(val orientation: Orientation, val delta: Float)
