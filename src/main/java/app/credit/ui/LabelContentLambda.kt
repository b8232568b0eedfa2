package app.credit.ui

import androidx.compose.runtime.Composer
import app.ui.layout.MaterialText

/**
 * Shared composable content: kind 0 draws the label as a button's text,
 * any other kind draws it as a list item's section header.
 */
class LabelContentLambda(
    val label: String,
    val kind: Int,
) : (Any, Composer, Int) -> Unit {
    override fun invoke(first: Any, c: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val composer = c
                // Skip only when changed bits 0x11 equal 16 and the composer reports skipping;
                // then the group is closed without redrawing. Any other bit pattern, or a composer
                // not skipping, redraws the label.
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    // The final 131070 is passed alongside the default arguments.
                    MaterialText.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = c
                // Same skip rule as kind 0.
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    SectionHeader(label, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
