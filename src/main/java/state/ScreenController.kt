package state

/** The keyboard a screen hides before it closes. */
typealias ScreenController = androidx.compose.ui.platform.SoftwareKeyboardController
