package app.ui.layout

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The app's colours are the Material colour scheme of the theme. */
typealias AppColors = ColorScheme

/** The theme's colour scheme (material3's LocalColorScheme). */
val LocalAppColors: ProvidableCompositionLocal<ColorScheme> = G.Material3ScreensLocals.colorScheme()

/** The theme's colours and typography read in compiled form. */
object AppTheme {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun colors(composer: Composer): ColorScheme {
        // Filled by the content invoked on the next line, which runs at once. Reading it before
        // that throws.
        lateinit var colors: ColorScheme
        val content: @Composable () -> Unit = { colors = LocalAppColors.current }
        (content as (Composer, Int) -> Unit)(composer, 1)
        return colors
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun typography(composer: Composer): Typography {
        lateinit var typography: Typography
        val content: @Composable () -> Unit = { typography = G.Material3ScreensLocals.typography().current }
        (content as (Composer, Int) -> Unit)(composer, 1)
        return typography
    }

    /** SnackbarHost(hostState, modifier, snackbar); the default mask keeps the real defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun host(hostState: theme.HostState, modifier: Modifier?, snackbar: Any?, composer: Composer, changed: Int) {
        // Without a custom snackbar, the library's default snackbar is used.
        val content: @Composable () -> Unit = {
            if (snackbar == null) androidx.compose.material3.SnackbarHost(hostState, modifier ?: Modifier)
            else androidx.compose.material3.SnackbarHost(
                hostState, modifier ?: Modifier,
                snackbar as @Composable (androidx.compose.material3.SnackbarData) -> Unit,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** Material Surface in compiled form (mask bits: 0 modifier, 1 shape, 2 color, 3 contentColor, 4 tonal, 5 shadow, 6 border). */
object MaterialSurface {
    /**
     * The colour's packed ULong is passed as a Long with the same bits. contentColor already
     * arrives packed.
     */
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = G.m3.a(
        modifier, shape, color.value.toLong(), contentColor, tonalElevation, shadowElevation, border, content, composer,
        changed, default,
    )
}
