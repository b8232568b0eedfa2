package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs composable content with a composer handed over by compiled code. */
@Suppress("UNCHECKED_CAST")
internal fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)
