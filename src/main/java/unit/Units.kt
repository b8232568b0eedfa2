package unit

/**
 * These are plain aliases of androidx.compose.ui.unit types.
 */
typealias Direction = androidx.compose.ui.unit.LayoutDirection
typealias ScreenDensity = androidx.compose.ui.unit.Density
