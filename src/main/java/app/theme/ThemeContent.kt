package app.theme

import R.a_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import theme.AppTheme

/** The app's theme (theme.AppTheme.ThemeContent) around content. */
@Composable
fun ThemeContent(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    val current by rememberUpdatedState(content)
    @Suppress("UNCHECKED_CAST")
    val lambda = remember { a_2(0x7e3a1, { composer: Composer, changed: Int -> (current as (Composer, Int) -> Unit)(composer, changed) }, true) }
    AppTheme.ThemeContent(darkTheme, dynamicColor, lambda, currentComposer, 0)
}
