package options

/**
 * Options copies these when it is built; changing them later leaves existing Options as they are.
 */
object Defaults {
    const val PRIMARY = 0
    const val SECONDARY = 1
}
