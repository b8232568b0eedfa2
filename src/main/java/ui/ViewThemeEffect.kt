package ui

import android.view.View
import app.credit.ui.StatusBarStyler

/** Styles the status and navigation bars of the view's window for darkTheme, the app's way (StatusBarStyler). */
class ViewThemeEffect(private val view: View, private val darkTheme: Boolean) : () -> Unit {
    /**
     * Every call builds a new StatusBarStyler and runs it immediately.
     */
    override fun invoke() = StatusBarStyler(view, darkTheme)()
}
