package animation

/** An animated value, read through its state. */
typealias AnimatedState = androidx.compose.runtime.State<*>
