package input

/** The input connection of an editor. */
typealias EditConnection = android.view.inputmethod.InputConnection
