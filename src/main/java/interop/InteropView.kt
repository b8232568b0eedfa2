package interop

/** A platform view hosted in compose. */
typealias InteropView = android.view.View
