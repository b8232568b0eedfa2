/*
 * Acts as a no-argument callback whose mode is fixed by the constructor used. Built from a View,
 * it makes the status and navigation bars transparent and sets light bar appearance when the theme
 * is not dark. Built from a callback, it runs that callback only when darkTheme is false.
 */
package app.credit.ui

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

class StatusBarStyler private constructor(
    val kind: Int,
    val state: Any,
    val darkTheme: Boolean
) : () -> Unit {
    constructor(view: View, darkTheme: Boolean) : this(1, view, darkTheme)

    constructor(onDispose: () -> Unit, darkTheme: Boolean) : this(0, onDispose, darkTheme)

    override fun invoke() {
        when (kind) {
            0 -> {
                if (!darkTheme) {
                    (state as () -> Unit)()
                }
            }

            else -> {
                val view = state as View
                // view.context must be an Activity, otherwise this cast throws ClassCastException.
                val window = (view.context as Activity).window
                WindowInsetsControllerCompat(window, view).apply {
                    isAppearanceLightStatusBars = !darkTheme
                    isAppearanceLightNavigationBars = !darkTheme
                }
                window.statusBarColor = Color.Transparent.toArgb()
                window.navigationBarColor = Color.Transparent.toArgb()
            }
        }
    }
}
