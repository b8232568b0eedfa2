/*
 * Draws a padded column whose first row pairs the plain [title] string with the string resource
 * [titleResId], both in the medium title style, then one row per entry of [bullets] with a
 * primary-coloured bullet glyph beside the entry text. The class holds no state; each call to
 * invoke reads the constructor values and emits the layout during composition, so it must be
 * called from a composable context.
 */
package app.credit.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A heading row followed by one bulleted line per entry of [bullets]. */
class BulletListContent(
    val bullets: List<String>,
    val title: String,
    val titleResId: Int,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                )
                // The resource text follows [title] in the same style but semi-bold; titleResId
                // must name an existing string resource, or the lookup throws during composition.
                Text(
                    text = stringResource(titleResId),
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                )
            }
            // An empty [bullets] list leaves only the heading row.
            for (item in bullets) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        text = "\u2022",
                        color = MaterialTheme.colorScheme.primary,
                    )
                    // Weighting the entry text with fill set to true gives it the width left after
                    // the bullet, so a long entry wraps within its own column instead of
                    // overflowing the row.
                    Text(
                        text = item,
                        modifier = Modifier.weight(1f, true),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
