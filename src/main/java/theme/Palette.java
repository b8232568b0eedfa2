package theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The fixed colors of the app's light and dark schemes, packed like BrandColors, whose values they
 * reuse: ink text on pale green-grey surfaces, a deep teal primary, a clay secondary and a green
 * tertiary; the dark scheme lightens the accents on near-black green surfaces.
 */
public abstract class Palette {
    public static final long LightPrimary = ColorKt.Color(0xFF0F6A60L);
    public static final long LightPrimaryContainer = ColorKt.Color(0xFFD9ECE8L);
    public static final long LightOnPrimaryContainer = ColorKt.Color(0xFF0C4E47L);
    public static final long LightSecondary = ColorKt.Color(0xFFC46A3EL);
    public static final long LightSecondaryContainer = ColorKt.Color(0xFFFBE7D7L);
    public static final long LightTertiary = ColorKt.Color(0xFF1F7A4CL);
    public static final long LightBackground = ColorKt.Color(0xFFF4F7F4L);
    public static final long LightSurface = ColorKt.Color(0xFFFFFFFFL);
    public static final long LightSurfaceVariant = ColorKt.Color(0xFFEEF2ECL);
    public static final long LightOnSurface = ColorKt.Color(0xFF14201EL);
    public static final long LightOnSurfaceVariant = ColorKt.Color(0xFF4D5C5AL);
    public static final long LightOutline = ColorKt.Color(0xFF6F7F7CL);
    public static final long LightError = ColorKt.Color(0xFFA23A34L);

    public static final long DarkPrimary = ColorKt.Color(0xFF66BCAEL);
    public static final long DarkPrimaryContainer = ColorKt.Color(0xFF1B3A36L);
    public static final long DarkSecondary = ColorKt.Color(0xFFE39474L);
    public static final long DarkBackground = ColorKt.Color(0xFF0E1612L);
    public static final long DarkSurface = ColorKt.Color(0xFF152320L);
    public static final long DarkSurfaceVariant = ColorKt.Color(0xFF182926L);
    public static final long DarkOnSurface = ColorKt.Color(0xFFD8DFD9L);
    public static final long DarkOnSurfaceVariant = ColorKt.Color(0xFFB6C2BFL);
    public static final long DarkOutline = ColorKt.Color(0xFF7C8C89L);
    public static final long DarkError = ColorKt.Color(0xFFE07770L);
}
