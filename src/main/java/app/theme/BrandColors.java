/*
 * Defines light and dark theme colors, plus a few shared ones such as ink, as static long
 * constants built with ColorKt.Color. Each constant is computed once, when the class is
 * initialized. The class is abstract and has no instance members, so it is used only through its
 * static fields.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/** Color palette of the app's UI. */
public abstract class BrandColors {
    /**
     * ColorKt.Color reads the literal as 0xAARRGGBB, so 0xFF14201E has alpha 0xFF, red 0x14, green
     * 0x20 and blue 0x1E; every color here starts with 0xFF and is fully opaque.
     */
    public static final long lightOnSurface = ColorKt.Color(0xFF14201EL);
    public static final long lightOnSurfaceVariant = ColorKt.Color(0xFF4D5C5AL);
    static {
        ColorKt.Color(0xFF6F7F7CL);
    }
    public static final long lightSurfaceVariant = ColorKt.Color(0xFFEEF2ECL);
    public static final long lightSurface = ColorKt.Color(0xFFFFFFFFL);
    public static final long lightBackground = ColorKt.Color(0xFFF4F7F4L);
    public static final long lightPrimary = ColorKt.Color(0xFF0F6A60L);
    public static final long lightOnPrimaryContainer = ColorKt.Color(0xFF0C4E47L);
    public static final long lightPrimaryContainer = ColorKt.Color(0xFFD9ECE8L);
    public static final long lightSecondary = ColorKt.Color(0xFFC46A3EL);
    public static final long lightSecondaryContainer = ColorKt.Color(0xFFFBE7D7L);
    public static final long lightTertiary = ColorKt.Color(0xFF1F7A4CL);
    static {
        ColorKt.Color(0xFFB46D10L);
    }
    public static final long lightError = ColorKt.Color(0xFFA23A34L);
    public static final long darkOnSurface = ColorKt.Color(0xFFD8DFD9L);
    public static final long highlightYellow = ColorKt.Color(0xFFEAF1EEL);
    public static final long darkOnSurfaceVariant = ColorKt.Color(0xFFB6C2BFL);
    static {
        ColorKt.Color(0xFF7C8C89L);
    }
    /**
     * Dark values pair with light fields by role, e.g. darkBackground with lightBackground; some
     * light roles, such as lightSecondaryContainer and lightTertiary, have no dark counterpart
     * here.
     */
    public static final long darkBackground = ColorKt.Color(0xFF0E1612L);
    public static final long darkSurface = ColorKt.Color(0xFF152320L);
    public static final long darkSurfaceVariant = ColorKt.Color(0xFF182926L);
    public static final long darkPrimary = ColorKt.Color(0xFF66BCAEL);
    static {
        ColorKt.Color(0xFF1E8A7CL);
    }
    public static final long darkPrimaryContainer = ColorKt.Color(0xFF1B3A36L);
    public static final long darkSecondary = ColorKt.Color(0xFFE39474L);
    public static final long darkError = ColorKt.Color(0xFFE07770L);
    public static final long ink = ColorKt.Color(0xFF233532L);
}
