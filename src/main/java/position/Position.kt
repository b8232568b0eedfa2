package position

/** A position on screen. */
typealias Position = androidx.compose.ui.geometry.Offset
