package theme;

import androidx.compose.ui.graphics.ColorKt;

import app.theme.BrandColors;

/**
 * The fixed colors of the app's light and dark schemes, BrandColors' values and the two outlines:
 * ink text on pale green-grey surfaces, a deep teal primary, a clay secondary and a green tertiary;
 * the dark scheme lightens the accents on near-black green surfaces.
 */
public abstract class Palette {
    /**
     * Every value here is a packed Compose color held in a long. All of them come from BrandColors
     * except the two outlines.
     */
    public static final long LightPrimary = BrandColors.lightPrimary;
    public static final long LightPrimaryContainer = BrandColors.lightPrimaryContainer;
    public static final long LightOnPrimaryContainer = BrandColors.lightOnPrimaryContainer;
    public static final long LightSecondary = BrandColors.lightSecondary;
    public static final long LightSecondaryContainer = BrandColors.lightSecondaryContainer;
    public static final long LightTertiary = BrandColors.lightTertiary;
    public static final long LightBackground = BrandColors.lightBackground;
    public static final long LightSurface = BrandColors.lightSurface;
    public static final long LightSurfaceVariant = BrandColors.lightSurfaceVariant;
    public static final long LightOnSurface = BrandColors.lightOnSurface;
    public static final long LightOnSurfaceVariant = BrandColors.lightOnSurfaceVariant;
    /**
     * The outline is the only light value defined here. Color(long) reads the literal as ARGB, so
     * the leading 0xFF means fully opaque.
     */
    public static final long LightOutline = ColorKt.Color(0xFF6F7F7CL);
    public static final long LightError = BrandColors.lightError;

    /**
     * The dark scheme defines fewer roles than the light one: it has no on-primary-container,
     * secondary container or tertiary.
     */
    public static final long DarkPrimary = BrandColors.darkPrimary;
    public static final long DarkPrimaryContainer = BrandColors.darkPrimaryContainer;
    public static final long DarkSecondary = BrandColors.darkSecondary;
    public static final long DarkBackground = BrandColors.darkBackground;
    public static final long DarkSurface = BrandColors.darkSurface;
    public static final long DarkSurfaceVariant = BrandColors.darkSurfaceVariant;
    public static final long DarkOnSurface = BrandColors.darkOnSurface;
    public static final long DarkOnSurfaceVariant = BrandColors.darkOnSurfaceVariant;
    /**
     * Each channel is 13 above LightOutline's: 0x7C against 0x6F, 0x8C against 0x7F, and 0x89
     * against 0x7C.
     */
    public static final long DarkOutline = ColorKt.Color(0xFF7C8C89L);
    public static final long DarkError = BrandColors.darkError;
}
