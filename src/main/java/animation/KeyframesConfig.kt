package animation

import androidx.compose.animation.core.KeyframesSpec

/** The keyframes builder of a Float animation. */
typealias KeyframesConfig = KeyframesSpec.KeyframesSpecConfig<Float>

/** Adds the keyframe `value at timeMillis`. */
fun KeyframesConfig.addKeyframe(value: Float, timeMillis: Int) {
    value at timeMillis
}
