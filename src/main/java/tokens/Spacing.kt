package tokens

/** Horizontal insets, in dp. */
object Spacing {
    /**
     * These are plain floats, not Dp; add .dp wherever a Dp is required.
     */
    const val primaryInset = 16f
    const val secondaryInset = 8f
}
