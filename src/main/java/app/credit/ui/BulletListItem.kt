/*
 * Adapts [BulletListContent] to the ItemContentFunction interface by drawing it inside a rounded,
 * bordered surface with slight tonal elevation, so it can be passed anywhere item content is
 * expected.
 */
package app.credit.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.compose.lambdas.ItemContentFunction

/** Lazy list item wrapping [BulletListContent] in an outlined surface. */
class BulletListItem(
    val bullets: List<String>,
    val title: String,
    val titleResId: Int,
) : ItemContentFunction<Any> {
    @Composable
    override operator fun invoke(scope: Any) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 1.dp,
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
        ) {
            // The scope argument is never read; a new BulletListContent is built from the same
            // three values on each composition and invoked at once.
            BulletListContent(bullets, title, titleResId).invoke()
        }
    }
}
