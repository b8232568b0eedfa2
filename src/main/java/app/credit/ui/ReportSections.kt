package app.credit.ui

import androidx.compose.foundation.lazy.LazyListScope

/** Adds a bulleted section headed by [emoji] and the string [titleResId], unless [bullets] is empty. */
fun addNonEmptySection(scope: LazyListScope, titleResId: Int, bullets: List<String>, emoji: String) {
    // Checked before scope.item, so an empty list takes no slot in the lazy list.
    if (bullets.isNotEmpty()) scope.item { BulletListItem(bullets, emoji, titleResId).invoke(this) }
}
