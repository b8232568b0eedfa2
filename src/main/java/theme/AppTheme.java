/*
 * Picks a Material 3 color scheme and wraps the given composable content in it. ThemeContent first
 * settles its arguments: on the default path it follows the system night mode and turns dynamic
 * color off. On SDK 31 or higher with dynamic color, it builds a scheme from system color
 * resources (SDK 34 and up) or from the palette that h1_2.k returns (SDK 31 to 33). In every other
 * case it uses one of the two fixed schemes below. Outside edit mode it remembers a
 * ViewThemeEffect keyed on the view and darkTheme, then passes the scheme,
 * AppTypography.typography and the content to Y0_2.a.
 */
package theme;

import G.H3;
import G.Y0_2;
import G.g0_2;
import androidx.compose.material3.ColorScheme;
import G.h1_2;
import G.j0_2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.R8Graphics;
import androidx.compose.ui.graphics.V_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.ViewThemeEffect;

/**
 * Holds only static members; the two fixed schemes are built once when the class loads and are
 * shared by every ThemeContent call.
 */
public abstract class AppTheme {

    // Fixed light scheme; slots passed as 0L fall back to the library defaults selected by the mask
    public static final ColorScheme LightColorScheme = j0_2.f(
            Palette.LightPrimary,
            R8Graphics.getWhite_0d7_KjU(),
            Palette.LightPrimaryContainer,
            Palette.LightOnPrimaryContainer,
            0L,
            Palette.LightSecondary,
            R8Graphics.getWhite_0d7_KjU(),
            Palette.LightSecondaryContainer,
            V_2.d(4284362261L),
            Palette.LightTertiary,
            R8Graphics.getWhite_0d7_KjU(),
            V_2.d(4291685337L),
            V_2.d(4279123238L),
            Palette.LightBackground,
            Palette.LightOnSurface,
            Palette.LightSurface,
            Palette.LightOnSurface,
            Palette.LightSurfaceVariant,
            Palette.LightOnSurfaceVariant,
            0L, 0L, 0L,
            Palette.LightError,
            R8Graphics.getWhite_0d7_KjU(),
            Palette.LightOutline,
            Palette.LightOutline,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -214433776, 15);

    // Fixed dark scheme; slots passed as 0L fall back to the library defaults selected by the mask
    public static final ColorScheme DarkColorScheme = j0_2.c(
            Palette.DarkPrimary,
            V_2.d(4278329629L),
            Palette.DarkPrimaryContainer,
            Palette.DarkPrimary,
            0L,
            Palette.DarkSecondary,
            V_2.d(4281734147L),
            0L,
            0L,
            V_2.d(4286498716L),
            V_2.d(4278331418L),
            V_2.d(4280241462L),
            V_2.d(4289718984L),
            Palette.DarkBackground,
            Palette.DarkOnSurface,
            Palette.DarkSurface,
            Palette.DarkOnSurface,
            Palette.DarkSurfaceVariant,
            Palette.DarkOnSurfaceVariant,
            0L, 0L, 0L,
            Palette.DarkError,
            V_2.d(4280945159L),
            Palette.DarkOutline,
            Palette.DarkOutline,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -214433392, 15);

    /**
     * Composable entry point. Bit 0 of changed is tested against the composer's defaults state,
     * and each later group of three bits reports on one argument in order: darkTheme in 0xe,
     * dynamicColor in 0x70 and content in 0x380.
     */
    public static final void ThemeContent(boolean darkTheme, boolean dynamicColor, R.a_2 content, Composer composer, int changed) {
        Composer $composer = composer;
        $composer.startRestartGroup(1504804823);
        // With no caller information for darkTheme, 2 is set in its slot, and 0x30 is always set
        // for dynamicColor. For example, changed = 0 gives 2 | 0x30 = 50 before content is
        // checked.
        int $changed = ((changed & 6) == 0 ? changed | 2 : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            // Only when the caller left content's bits empty does the composer compare the
            // instance: 256 means changed and 128 means unchanged, so changed = 0 with the same
            // content gives 50 | 128 = 178.
            $changed |= $composer.changedInstance(content) ? 256 : 128;
        }
        // Skips the whole body only if content is reported unchanged and the composer allows
        // skipping. Traced: 178 & 0x93 = 0x92 = 146, so it skips, while 50 | 256 = 306 gives 306 &
        // 0x93 = 0x12 and the body runs.
        if (($changed & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            int $changed2;
            // Passed values are kept only when bit 0 of changed is set and the defaults are still
            // valid. Otherwise both arguments are overwritten: darkTheme becomes true when the
            // night bits (uiMode & 0x30) equal 32, which is UI_MODE_NIGHT_YES.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                $changed2 = $changed & ~0xe;
            } else {
                // Defaults: follow the system night mode, no dynamic color
                darkTheme = (((Configuration) $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32;
                // Clears darkTheme's slot bits, because its value may now differ from what the
                // caller reported.
                $changed2 = $changed & ~0xe;
                // On this path dynamic color is never used, so the fixed schemes decide the colors
                // unless a caller sets bit 0 and passes true.
                dynamicColor = false;
            }
            $composer.endDefaults();
            // The context is read before the scheme choice because both dynamic branches look
            // colors up through it.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ColorScheme colorScheme;
            // Dynamic colors need dynamicColor to be true and SDK 31 or higher; each other
            // combination ends in the fixed schemes.
            if (dynamicColor) {
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 31) {
                    g0_2 colorHelper = g0_2.a;
                    if (darkTheme) {
                        // The role-based android.R.color.system_* resources read here exist from
                        // SDK 34, so lower levels fall back to the palette object.
                        if (sdk >= 34) {
                            long primary = colorHelper.a(context, android.R.color.system_primary_dark);
                            long onPrimary = colorHelper.a(context, android.R.color.system_on_primary_dark);
                            long primaryContainer = colorHelper.a(context, android.R.color.system_primary_container_dark);
                            long onPrimaryContainer = colorHelper.a(context, android.R.color.system_on_primary_container_dark);
                            // In the dark scheme, inversePrimary takes the light primary; the
                            // inverse surface pair below likewise takes the light surface colors.
                            long inversePrimary = colorHelper.a(context, android.R.color.system_primary_light);
                            long secondary = colorHelper.a(context, android.R.color.system_secondary_dark);
                            long onSecondary = colorHelper.a(context, android.R.color.system_on_secondary_dark);
                            long secondaryContainer = colorHelper.a(context, android.R.color.system_secondary_container_dark);
                            long onSecondaryContainer = colorHelper.a(context, android.R.color.system_on_secondary_container_dark);
                            long tertiary = colorHelper.a(context, android.R.color.system_tertiary_dark);
                            long onTertiary = colorHelper.a(context, android.R.color.system_on_tertiary_dark);
                            long tertiaryContainer = colorHelper.a(context, android.R.color.system_tertiary_container_dark);
                            long onTertiaryContainer = colorHelper.a(context, android.R.color.system_on_tertiary_container_dark);
                            long background = colorHelper.a(context, android.R.color.system_background_dark);
                            long onBackground = colorHelper.a(context, android.R.color.system_on_background_dark);
                            long surface = colorHelper.a(context, android.R.color.system_surface_dark);
                            long onSurface = colorHelper.a(context, android.R.color.system_on_surface_dark);
                            long surfaceVariant = colorHelper.a(context, android.R.color.system_surface_variant_dark);
                            long onSurfaceVariant = colorHelper.a(context, android.R.color.system_on_surface_variant_dark);
                            long inverseSurface = colorHelper.a(context, android.R.color.system_surface_light);
                            long inverseOnSurface = colorHelper.a(context, android.R.color.system_on_surface_light);
                            long outline = colorHelper.a(context, android.R.color.system_outline_dark);
                            long outlineVariant = colorHelper.a(context, android.R.color.system_outline_variant_dark);
                            long surfaceBright = colorHelper.a(context, android.R.color.system_surface_bright_dark);
                            long surfaceDim = colorHelper.a(context, android.R.color.system_surface_dim_dark);
                            long surfaceContainer = colorHelper.a(context, android.R.color.system_surface_container_dark);
                            long surfaceContainerHigh = colorHelper.a(context, android.R.color.system_surface_container_high_dark);
                            long surfaceContainerHighest = colorHelper.a(context, android.R.color.system_surface_container_highest_dark);
                            long surfaceContainerLow = colorHelper.a(context, android.R.color.system_surface_container_low_dark);
                            long surfaceContainerLowest = colorHelper.a(context, android.R.color.system_surface_container_lowest_dark);
                            // Uses the same builder as DarkColorScheme. The slot after
                            // onSurfaceVariant reads system_primary_dark a second time, and the 0L
                            // entries after inverseOnSurface and after outlineVariant are left for
                            // the library defaults chosen by mask 331350016.
                            colorScheme = j0_2.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                                    secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                    tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                                    surfaceVariant, onSurfaceVariant,
                                    colorHelper.a(context, android.R.color.system_primary_dark), inverseSurface,
                                    inverseOnSurface, 0L, 0L, outline, outlineVariant, 0L, surfaceBright,
                                    surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                                    surfaceContainerLowest, surfaceDim, 331350016, 0);
                        } else {
                            // Fills the dark scheme from fields of the H3 returned by h1_2.k. Only
                            // slots whose local names state their role are labeled here; the
                            // remaining fields go straight into the builder call.
                            H3 palette = h1_2.k(context);
                            long surfaceContainerLowest = palette.t;
                            long primary = palette.x;
                            long onPrimary = palette.A;
                            long primaryContainer = palette.z;
                            long onPrimaryContainer = palette.w;
                            long inversePrimary = palette.y;
                            long secondary = palette.E;
                            long onSecondary = palette.H;
                            long secondaryContainer = palette.G;
                            long onSecondaryContainer = palette.D;
                            long tertiary = palette.L;
                            long onTertiary = palette.O;
                            long tertiaryContainer = palette.N;
                            long onTertiaryContainer = palette.K;
                            long background = palette.s;
                            long onBackground = palette.g;
                            long surfaceVariant = palette.l;
                            // Surface repeats background and onSurface repeats onBackground.
                            // onBackground also fills the inverse surface slot, background fills
                            // the last color slot, and mask 62914560 replaces 331350016 for this
                            // layout.
                            colorScheme = j0_2.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                                    secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                    tertiaryContainer, onTertiaryContainer, background, onBackground, background,
                                    onBackground, surfaceVariant, palette.i, primary, onBackground, palette.o, 0L, 0L,
                                    palette.j, surfaceVariant, palette.u, palette.m, palette.q, palette.p, palette.n,
                                    palette.r, surfaceContainerLowest, background, 62914560, 0);
                        }
                    } else if (sdk >= 34) {
                        // Mirrors the dark SDK 34 branch with the _light resources, and takes
                        // inversePrimary and the inverse surface pair from the dark side.
                        long primary = colorHelper.a(context, android.R.color.system_primary_light);
                        long onPrimary = colorHelper.a(context, android.R.color.system_on_primary_light);
                        long primaryContainer = colorHelper.a(context, android.R.color.system_primary_container_light);
                        long onPrimaryContainer = colorHelper.a(context, android.R.color.system_on_primary_container_light);
                        long inversePrimary = colorHelper.a(context, android.R.color.system_primary_dark);
                        long secondary = colorHelper.a(context, android.R.color.system_secondary_light);
                        long onSecondary = colorHelper.a(context, android.R.color.system_on_secondary_light);
                        long secondaryContainer = colorHelper.a(context, android.R.color.system_secondary_container_light);
                        long onSecondaryContainer = colorHelper.a(context, android.R.color.system_on_secondary_container_light);
                        long tertiary = colorHelper.a(context, android.R.color.system_tertiary_light);
                        long onTertiary = colorHelper.a(context, android.R.color.system_on_tertiary_light);
                        long tertiaryContainer = colorHelper.a(context, android.R.color.system_tertiary_container_light);
                        long onTertiaryContainer = colorHelper.a(context, android.R.color.system_on_tertiary_container_light);
                        long background = colorHelper.a(context, android.R.color.system_background_light);
                        long onBackground = colorHelper.a(context, android.R.color.system_on_background_light);
                        long surface = colorHelper.a(context, android.R.color.system_surface_light);
                        long onSurface = colorHelper.a(context, android.R.color.system_on_surface_light);
                        long surfaceVariant = colorHelper.a(context, android.R.color.system_surface_variant_light);
                        long onSurfaceVariant = colorHelper.a(context, android.R.color.system_on_surface_variant_light);
                        long inverseSurface = colorHelper.a(context, android.R.color.system_surface_dark);
                        long inverseOnSurface = colorHelper.a(context, android.R.color.system_on_surface_dark);
                        long outline = colorHelper.a(context, android.R.color.system_outline_light);
                        long outlineVariant = colorHelper.a(context, android.R.color.system_outline_variant_light);
                        long surfaceBright = colorHelper.a(context, android.R.color.system_surface_bright_light);
                        long surfaceDim = colorHelper.a(context, android.R.color.system_surface_dim_light);
                        long surfaceContainer = colorHelper.a(context, android.R.color.system_surface_container_light);
                        long surfaceContainerHigh = colorHelper.a(context, android.R.color.system_surface_container_high_light);
                        long surfaceContainerHighest = colorHelper.a(context, android.R.color.system_surface_container_highest_light);
                        long surfaceContainerLow = colorHelper.a(context, android.R.color.system_surface_container_low_light);
                        long surfaceContainerLowest = colorHelper.a(context, android.R.color.system_surface_container_lowest_light);
                        // Uses the same builder as LightColorScheme, with the same 0L slots and
                        // mask as the dark SDK 34 branch.
                        colorScheme = j0_2.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                                surfaceVariant, onSurfaceVariant,
                                colorHelper.a(context, android.R.color.system_primary_light), inverseSurface,
                                inverseOnSurface, 0L, 0L, outline, outlineVariant, 0L, surfaceBright, surfaceContainer,
                                surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                                surfaceContainerLowest, surfaceDim, 331350016, 0);
                    } else {
                        // Light counterpart of the palette branch. It reads a different set of H3
                        // fields, so the two branches can't be merged by swapping a flag.
                        H3 palette = h1_2.k(context);
                        long surfaceDim = palette.h;
                        long primary = palette.y;
                        long onPrimary = palette.v;
                        long primaryContainer = palette.w;
                        long onPrimaryContainer = palette.B;
                        long inversePrimary = palette.x;
                        long secondary = palette.F;
                        long onSecondary = palette.C;
                        long secondaryContainer = palette.D;
                        long onSecondaryContainer = palette.I;
                        long tertiary = palette.M;
                        long onTertiary = palette.J;
                        long tertiaryContainer = palette.K;
                        long onTertiaryContainer = palette.P;
                        long background = palette.b;
                        long onBackground = palette.r;
                        long surfaceVariant = palette.g;
                        // Background again covers surface, and it also fills the slot after
                        // outlineVariant's neighbour. surfaceVariant appears twice, and
                        // surfaceDim, read from palette.h, fills the last color slot.
                        colorScheme = j0_2.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                tertiaryContainer, onTertiaryContainer, background, onBackground, background,
                                onBackground, surfaceVariant, palette.l, primary, palette.o, palette.d, 0L, 0L,
                                palette.k, palette.i, palette.u, background, palette.e, palette.f, surfaceVariant,
                                palette.c, palette.a, surfaceDim, 62914560, 0);
                    }
                } else {
                    // On SDK levels below 31, dynamicColor is ignored and the fixed scheme for
                    // darkTheme is used.
                    colorScheme = darkTheme ? AppTheme.DarkColorScheme : AppTheme.LightColorScheme;
                }
            } else {
                // Same fixed choice as the pre-31 case, reached when dynamic color is off.
                colorScheme = darkTheme ? AppTheme.DarkColorScheme : AppTheme.LightColorScheme;
            }
            // The view comes from the composition locals, so every host view gets its own
            // remembered effect.
            View view = (View) $composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // This outer group is always opened, whether or not the edit-mode check passes, so the
            // slot layout stays the same in both cases.
            $composer.startReplaceGroup(1413102486);
            // In layout previews isInEditMode is true, and the effect is neither built nor
            // registered.
            if (!view.isInEditMode()) {
                $composer.startReplaceGroup(1413103875);
                // Uses a non-short-circuit OR so both changed calls always run and record their
                // slots. Together they make the effect rebuild when either the view or darkTheme
                // changes.
                boolean invalid = $composer.changedInstance(view) | $composer.changed(darkTheme);
                Object effect = $composer.rememberedValue();
                // An empty slot on first composition, or either key changing, creates a new
                // ViewThemeEffect. Otherwise the stored instance is reused across recompositions.
                if (invalid || effect == Composer.Companion.getEmpty()) {
                    effect = new ViewThemeEffect(view, darkTheme);
                    $composer.updateRememberedValue(effect);
                }
                Function0 effectBlock = (Function0) effect;
                $composer.endReplaceGroup();
                // The remembered block is passed on with the composer on each pass through this
                // branch.
                androidx.compose.runtime.d_2.g(effectBlock, $composer);
            }
            $composer.endReplaceGroup();
            // Flags for the callee: shifting content's three bits left by 3 moves them from 0x380
            // to 0x1c00, its fourth argument's slot, and 0x180 fills the third slot for the
            // typography. Example: content changed (256) gives 256 << 3 & 0x1c00 = 0x800, and the
            // final value is 0x980.
            Y0_2.a(colorScheme, null, AppTypography.typography, content, $composer, $changed2 << 3 & 0x1c00 | 0x180);
        }
        // A null scope means nothing can restart this call. Otherwise the restart object captures
        // the arguments, including darkTheme and dynamicColor after any defaults were applied,
        // along with the caller's original changed value rather than the adjusted one.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) new ThemeContentRestart(darkTheme, dynamicColor, content, changed));
        }
    }
}
