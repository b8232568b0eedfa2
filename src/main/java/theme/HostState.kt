package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

/** The state of the app's snackbar host. */
typealias HostState = SnackbarHostState

/** The theme's colour scheme local. */
object LocalColors {
    /**
     * This is a getter, not a stored field: every read asks G.Material3ScreensLocals again.
     */
    @JvmStatic
    val local: ProvidableCompositionLocal<ColorScheme> get() = G.Material3ScreensLocals.colorScheme()
}

/** The theme's typography local. */
object LocalTypography {
    /**
     * Like LocalColors.local, this is read again on every access.
     */
    @JvmStatic
    val local: ProvidableCompositionLocal<Typography> get() = G.Material3ScreensLocals.typography()
}
