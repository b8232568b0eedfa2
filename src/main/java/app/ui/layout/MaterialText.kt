package app.ui.layout

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/** Material text composables in compiled form: (arguments, composer, changed). */
object MaterialText {
    /** ProvideTextStyle(style, content) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provideTextStyle(style: TextStyle, content: (Any?, Any?) -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ProvideTextStyle(style, content as @Composable () -> Unit) }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
