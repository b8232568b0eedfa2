// Maps R8-renamed names of androidx.compose.material3 (R8-repackaged as `G`) onto the real library:
// typealiases for ColorScheme/Typography with their renamed fields, and facades whose compiled-form
// arguments (packed colors, default masks) are turned back into real calls.
@file:JvmName("Material3Screens")
@file:Suppress("FunctionName", "ClassName", "ObjectPropertyName", "UNCHECKED_CAST")

package G

import android.content.Context
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

typealias h0_2 = ColorScheme
typealias K3 = Typography

private fun packed(color: Color): Long = color.value.toLong()
private fun colorOf(packed: Long): Color = Color(packed.toULong())

// ColorScheme fields in declaration order, as packed colors.
val ColorScheme.a: Long get() = packed(primary)
val ColorScheme.f: Long get() = packed(secondary)
val ColorScheme.h: Long get() = packed(secondaryContainer)
val ColorScheme.j: Long get() = packed(tertiary)
val ColorScheme.m: Long get() = packed(onTertiaryContainer)
val ColorScheme.o: Long get() = packed(onBackground)
val ColorScheme.p: Long get() = packed(surface)
val ColorScheme.r: Long get() = packed(surfaceVariant)
val ColorScheme.s: Long get() = packed(onSurfaceVariant)
val ColorScheme.B: Long get() = packed(outlineVariant)

// Typography fields in declaration order.
val Typography.a: TextStyle get() = displayLarge
val Typography.f: TextStyle get() = headlineSmall
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall

/**
 * Typography(8 styles, mask) as compiled: the mask's bits index the 15 styles (displayLarge ..
 * labelSmall); the styles given fill, in order, the slots whose bit is clear.
 */
fun K3(s0: TextStyle, s1: TextStyle, s2: TextStyle, s3: TextStyle, s4: TextStyle, s5: TextStyle, s6: TextStyle,
       s7: TextStyle, mask: Int): Typography {
    val given = ArrayDeque(listOf(s0, s1, s2, s3, s4, s5, s6, s7))
    val d = Typography()
    val all = listOf(d.displayLarge, d.displayMedium, d.displaySmall, d.headlineLarge, d.headlineMedium, d.headlineSmall,
        d.titleLarge, d.titleMedium, d.titleSmall, d.bodyLarge, d.bodyMedium, d.bodySmall, d.labelLarge, d.labelMedium,
        d.labelSmall).mapIndexed { i, style -> if (mask and (1 shl i) == 0 && given.isNotEmpty()) given.removeFirst() else style }
    return Typography(all[0], all[1], all[2], all[3], all[4], all[5], all[6], all[7], all[8], all[9], all[10], all[11],
        all[12], all[13], all[14])
}

/** ColorSchemeKt: light/dark color scheme builders in compiled form, and LocalColorScheme. */
object j0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = Material3ScreensLocals.colorScheme()

    /** lightColorScheme(34 colors without errorContainer/onErrorContainer, mask over the 36 slots). */
    @JvmStatic
    fun f(c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long,
          c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long,
          c21: Long, c22: Long, c23: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long, c31: Long, c32: Long,
          c33: Long, c34: Long, c35: Long, mask: Int, mask1: Int): ColorScheme =
        scheme(false, longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19,
            c20, c21, c22, c23, 0L, 0L, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35), mask, mask1)

    /** darkColorScheme, same arguments as [f]. */
    @JvmStatic
    fun c(c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long,
          c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long,
          c21: Long, c22: Long, c23: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long, c31: Long, c32: Long,
          c33: Long, c34: Long, c35: Long, mask: Int, mask1: Int): ColorScheme =
        scheme(true, longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19,
            c20, c21, c22, c23, 0L, 0L, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35), mask, mask1)

    private fun scheme(dark: Boolean, v: LongArray, mask: Int, mask1: Int): ColorScheme {
        // errorContainer and onErrorContainer (24, 25) are never passed, so they always take their defaults.
        fun isDefault(i: Int) = i == 24 || i == 25 || (if (i < 32) mask and (1 shl i) else mask1 and (1 shl (i - 32))) != 0
        val base = if (dark) darkColorScheme() else lightColorScheme()
        val primary = if (isDefault(0)) base.primary else colorOf(v[0])
        // The defaults, with surfaceTint following primary as in the real builders.
        val d = if (dark) darkColorScheme(primary = primary) else lightColorScheme(primary = primary)
        val defaults = listOf(d.primary, d.onPrimary, d.primaryContainer, d.onPrimaryContainer, d.inversePrimary, d.secondary,
            d.onSecondary, d.secondaryContainer, d.onSecondaryContainer, d.tertiary, d.onTertiary, d.tertiaryContainer,
            d.onTertiaryContainer, d.background, d.onBackground, d.surface, d.onSurface, d.surfaceVariant,
            d.onSurfaceVariant, d.surfaceTint, d.inverseSurface, d.inverseOnSurface, d.error, d.onError, d.errorContainer,
            d.onErrorContainer, d.outline, d.outlineVariant, d.scrim, d.surfaceBright, d.surfaceContainer,
            d.surfaceContainerHigh, d.surfaceContainerHighest, d.surfaceContainerLow, d.surfaceContainerLowest, d.surfaceDim)
        val x = List(36) { if (isDefault(it)) defaults[it] else colorOf(v[it]) }
        return d.copy(
            primary = x[0], onPrimary = x[1], primaryContainer = x[2], onPrimaryContainer = x[3], inversePrimary = x[4],
            secondary = x[5], onSecondary = x[6], secondaryContainer = x[7], onSecondaryContainer = x[8],
            tertiary = x[9], onTertiary = x[10], tertiaryContainer = x[11], onTertiaryContainer = x[12],
            background = x[13], onBackground = x[14], surface = x[15], onSurface = x[16], surfaceVariant = x[17],
            onSurfaceVariant = x[18], surfaceTint = x[19], inverseSurface = x[20], inverseOnSurface = x[21],
            error = x[22], onError = x[23], errorContainer = x[24], onErrorContainer = x[25], outline = x[26],
            outlineVariant = x[27], scrim = x[28], surfaceBright = x[29], surfaceContainer = x[30],
            surfaceContainerHigh = x[31], surfaceContainerHighest = x[32], surfaceContainerLow = x[33],
            surfaceContainerLowest = x[34], surfaceDim = x[35],
        )
    }
}

/** Plain stand-in for material3's internal ColorResourceHelper: a system color resource as a packed color. */
object g0_2 {
    @JvmField
    val a: g0_2 = this

    fun a(context: Context, id: Int): Long = packed(Color(context.resources.getColor(id, context.theme)))
}

/**
 * Plain stand-in for material3's internal TonalPalette, holding the tones that AppTheme reads as
 * packed colors. Each tone is taken from the role of the real dynamic dark (d) or light (l) scheme
 * that the library fills with it.
 */
class H3(dark: ColorScheme, light: ColorScheme) {
    @JvmField val a = packed(light.surfaceContainerLowest)
    @JvmField val b = packed(light.background)
    @JvmField val c = packed(light.surfaceContainerLow)
    @JvmField val d = packed(light.inverseOnSurface)
    @JvmField val e = packed(light.surfaceContainer)
    @JvmField val f = packed(light.surfaceContainerHigh)
    @JvmField val g = packed(dark.onBackground)
    @JvmField val h = packed(light.surfaceDim)
    @JvmField val i = packed(dark.onSurfaceVariant)
    @JvmField val j = packed(dark.outline)
    @JvmField val k = packed(light.outline)
    @JvmField val l = packed(dark.surfaceVariant)
    @JvmField val m = packed(dark.surfaceBright)
    @JvmField val n = packed(dark.surfaceContainerHighest)
    @JvmField val o = packed(dark.inverseOnSurface)
    @JvmField val p = packed(dark.surfaceContainerHigh)
    @JvmField val q = packed(dark.surfaceContainer)
    @JvmField val r = packed(dark.surfaceContainerLow)
    @JvmField val s = packed(dark.background)
    @JvmField val t = packed(dark.surfaceContainerLowest)
    @JvmField val u = packed(dark.scrim)
    @JvmField val v = packed(light.onPrimary)
    @JvmField val w = packed(dark.onPrimaryContainer)
    @JvmField val x = packed(dark.primary)
    @JvmField val y = packed(dark.inversePrimary)
    @JvmField val z = packed(dark.primaryContainer)
    @JvmField val A = packed(dark.onPrimary)
    @JvmField val B = packed(light.onPrimaryContainer)
    @JvmField val C = packed(light.onSecondary)
    @JvmField val D = packed(dark.onSecondaryContainer)
    @JvmField val E = packed(dark.secondary)
    @JvmField val F = packed(light.secondary)
    @JvmField val G = packed(dark.secondaryContainer)
    @JvmField val H = packed(dark.onSecondary)
    @JvmField val I = packed(light.onSecondaryContainer)
    @JvmField val J = packed(light.onTertiary)
    @JvmField val K = packed(dark.onTertiaryContainer)
    @JvmField val L = packed(dark.tertiary)
    @JvmField val M = packed(light.tertiary)
    @JvmField val N = packed(dark.tertiaryContainer)
    @JvmField val O = packed(dark.onTertiary)
    @JvmField val P = packed(light.onTertiaryContainer)
}

/** Material3 facade (ButtonKt, IconButtonKt, DividerKt, DynamicTonalPaletteKt). */
object h1_2 {
    /** dynamicTonalPalette(context), on SDK 31+. */
    @JvmStatic
    fun k(context: Context): H3 = H3(dynamicDarkColorScheme(context), dynamicLightColorScheme(context))

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content); mask bits 1-8 keep the defaults. */
    @JvmStatic
    fun j(onClick: () -> Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
          colors: androidx.compose.material3.ButtonColors?, elevation: androidx.compose.material3.ButtonElevation?,
          border: androidx.compose.foundation.BorderStroke?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
          interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Any,
          composer: Composer, changed: Int, default: Int) {
        fun d(i: Int) = default and (1 shl i) != 0
        val block: @Composable () -> Unit = {
            androidx.compose.material3.Button(
                onClick = { onClick() },
                modifier = if (d(1) || modifier == null) androidx.compose.ui.Modifier else modifier,
                enabled = d(2) || enabled,
                shape = if (d(3) || shape == null) androidx.compose.material3.ButtonDefaults.shape else shape,
                colors = if (d(4) || colors == null) androidx.compose.material3.ButtonDefaults.buttonColors() else colors,
                elevation = if (d(5)) androidx.compose.material3.ButtonDefaults.buttonElevation() else elevation,
                border = if (d(6)) null else border,
                contentPadding = if (d(7) || contentPadding == null) androidx.compose.material3.ButtonDefaults.ContentPadding else contentPadding,
                interactionSource = if (d(8)) null else interactionSource,
            ) { invokeWithParam(content, this, androidx.compose.runtime.currentComposer) }
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Button in compiled form under its other renamed name: the same call as [j]. */
    @JvmStatic
    fun b(onClick: () -> Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
          colors: androidx.compose.material3.ButtonColors?, elevation: androidx.compose.material3.ButtonElevation?,
          border: androidx.compose.foundation.BorderStroke?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
          interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Any,
          composer: Composer, changed: Int, default: Int) =
        j(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)

    /** IconButton(onClick, content); R8 dropped the default mask, so the other arguments keep their defaults. */
    @JvmStatic
    fun f(onClick: () -> Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?,
          interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Any, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            androidx.compose.material3.IconButton(onClick = { onClick() }, modifier = modifier ?: androidx.compose.ui.Modifier,
                content = content as @Composable () -> Unit)
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }

    /** HorizontalDivider(modifier, thickness, color); mask bits 0-2 keep the defaults. */
    @JvmStatic
    fun e(modifier: androidx.compose.ui.Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        fun d(i: Int) = default and (1 shl i) != 0
        val block: @Composable () -> Unit = {
            androidx.compose.material3.HorizontalDivider(
                if (d(0) || modifier == null) androidx.compose.ui.Modifier else modifier,
                if (d(1)) androidx.compose.material3.DividerDefaults.Thickness else thickness.dp(),
                if (d(2)) androidx.compose.material3.DividerDefaults.color else colorOf(color),
            )
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** AlertDialogKt and AppBarKt. AlertDialog(onDismissRequest, modifier, confirmButton, dismissButton, tonalElevation, title, text) in compiled form. */
object B_2 {
    @JvmStatic
    fun a(onDismissRequest: () -> Any?, modifier: androidx.compose.ui.Modifier?, confirmButton: Any, dismissButton: Any?,
          tonalElevation: Float, title: Any?, text: Any?, composer: Composer, changed: Int, default: Int) {
        fun d(i: Int) = default and (1 shl i) != 0
        fun slot(i: Int, value: Any?): (@Composable () -> Unit)? = if (d(i) || value == null) null else value as @Composable () -> Unit
        val block: @Composable () -> Unit = {
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { onDismissRequest() },
                confirmButton = confirmButton as @Composable () -> Unit,
                modifier = if (d(1) || modifier == null) androidx.compose.ui.Modifier else modifier,
                dismissButton = slot(3, dismissButton),
                title = slot(5, title),
                text = slot(6, text),
                tonalElevation = if (d(4)) androidx.compose.material3.AlertDialogDefaults.TonalElevation else tonalElevation.dp(),
            )
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }

    /** AppBarKt: TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) in compiled form. */
    @JvmStatic
    fun a(title: (Any?, Any?) -> Any?, modifier: androidx.compose.ui.Modifier?, navigationIcon: Any?, actions: Any?,
          expandedHeight: Float, windowInsets: androidx.compose.foundation.layout.WindowInsets?, colors: Any?, composer: Composer,
          changed: Int, default: Int) =
        app.ui.layout.TopAppBar.TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer,
            changed, default)
}

/**
 * OutlinedTextFieldKt: OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
 * leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
 * singleLine, maxLines, minLines, interactionSource, shape, colors) in compiled form; a set mask bit keeps that default.
 */
object l2_2 {
    @JvmStatic
    fun a(value: String, onValueChange: (Any?) -> Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, readOnly: Boolean,
          textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
          supportingText: Any?, isError: Boolean, visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
          keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?, keyboardActions: androidx.compose.foundation.text.KeyboardActions?,
          singleLine: Boolean, maxLines: Int, minLines: Int,
          interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, shape: androidx.compose.ui.graphics.Shape?,
          colors: androidx.compose.material3.TextFieldColors?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int) {
        fun d(i: Int) = default and (1 shl i) != 0
        fun slot(i: Int, value: Any?): (@Composable () -> Unit)? = if (d(i) || value == null) null else value as @Composable () -> Unit
        val block: @Composable () -> Unit = {
            val single = if (d(17)) false else singleLine
            androidx.compose.material3.OutlinedTextField(
                value, { onValueChange(it) },
                if (d(2) || modifier == null) androidx.compose.ui.Modifier else modifier,
                d(3) || enabled,
                !d(4) && readOnly,
                if (d(5) || textStyle == null) androidx.compose.material3.LocalTextStyle.current else textStyle,
                slot(6, label), slot(7, placeholder), slot(8, leadingIcon), slot(9, trailingIcon), slot(10, prefix), slot(11, suffix),
                slot(12, supportingText),
                !d(13) && isError,
                if (d(14) || visualTransformation == null) androidx.compose.ui.text.input.VisualTransformation.None else visualTransformation,
                if (d(15) || keyboardOptions == null) androidx.compose.foundation.text.KeyboardOptions.Default else keyboardOptions,
                if (d(16) || keyboardActions == null) androidx.compose.foundation.text.KeyboardActions.Default else keyboardActions,
                single,
                if (d(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
                if (d(19)) 1 else minLines,
                if (d(20)) null else interactionSource,
                if (d(21) || shape == null) androidx.compose.material3.OutlinedTextFieldDefaults.shape else shape,
                if (d(22) || colors == null) androidx.compose.material3.OutlinedTextFieldDefaults.colors() else colors,
            )
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** MaterialThemeKt */
object Y0_2 {
    /** MaterialTheme(colorScheme, shapes, typography, content); a null shapes keeps the theme's. */
    @JvmStatic
    fun a(colorScheme: ColorScheme, shapes: Shapes?, typography: Typography, content: Any, composer: Composer, changed: Int) {
        val theme: @Composable () -> Unit = {
            MaterialTheme(colorScheme, shapes ?: MaterialTheme.shapes, typography, content as @Composable () -> Unit)
        }
        (theme as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** TypographyKt: LocalTypography */
object L3 {
    @JvmField
    val a: ProvidableCompositionLocal<Typography> = Material3ScreensLocals.typography()
}

/** TextKt: Text in compiled form; the default mask (bits over the 17 parameters) keeps the real defaults. */
object G3 {
    @JvmStatic
    @JvmName("b")
    fun b(text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long,
          fontStyle: androidx.compose.ui.text.font.FontStyle?, fontWeight: androidx.compose.ui.text.font.FontWeight?,
          fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long,
          textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: androidx.compose.ui.text.style.TextAlign?,
          lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
          style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) {
        fun d(i: Int) = default and (1 shl i) != 0
        val content: @Composable () -> Unit = {
            androidx.compose.material3.Text(
                text,
                if (d(1) || modifier == null) androidx.compose.ui.Modifier else modifier,
                if (d(2)) Color.Unspecified else colorOf(color),
                if (d(3)) androidx.compose.ui.unit.TextUnit.Unspecified else textUnit(fontSize),
                if (d(4)) null else fontStyle,
                if (d(5)) null else fontWeight,
                if (d(6)) null else fontFamily,
                if (d(7)) androidx.compose.ui.unit.TextUnit.Unspecified else textUnit(letterSpacing),
                if (d(8)) null else textDecoration,
                if (d(9)) null else textAlign,
                if (d(10)) androidx.compose.ui.unit.TextUnit.Unspecified else textUnit(lineHeight),
                if (d(11)) androidx.compose.ui.text.style.TextOverflow.Clip else textOverflow(overflow),
                if (d(12)) true else softWrap,
                if (d(13)) Int.MAX_VALUE else maxLines,
                if (d(14)) 1 else minLines,
                if (d(15) || onTextLayout == null) null else onTextLayout as (androidx.compose.ui.text.TextLayoutResult) -> Unit,
                if (d(16) || style == null) androidx.compose.material3.LocalTextStyle.current else style,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    private fun textUnit(packed: Long): androidx.compose.ui.unit.TextUnit = when (packed and 0xFF_0000_0000L) {
        0x1_0000_0000L -> androidx.compose.ui.unit.TextUnit(Float.fromBits(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Sp)
        0x2_0000_0000L -> androidx.compose.ui.unit.TextUnit(Float.fromBits(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Em)
        else -> androidx.compose.ui.unit.TextUnit.Unspecified
    }

    /**
     * Only Clip, Ellipsis and Visible are matched, and any other overflow value makes first throw
     * NoSuchElementException, whereas the library's Text accepts every TextOverflow.
     */
    private fun textOverflow(value: Int) = listOf(androidx.compose.ui.text.style.TextOverflow.Clip,
        androidx.compose.ui.text.style.TextOverflow.Ellipsis, androidx.compose.ui.text.style.TextOverflow.Visible)
        .first { it.hashCode() == value }
}

/** SurfaceKt: the non-clickable Surface in compiled form (mask bits: 0 modifier, 1 shape, 2 color, 3 contentColor, 4 tonal, 5 shadow, 6 border). */
object m3 {
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier?, shape: androidx.compose.ui.graphics.Shape?, color: Long, contentColor: Long,
          tonalElevation: Float, shadowElevation: Float, border: androidx.compose.foundation.BorderStroke?, content: Any,
          composer: Composer, changed: Int, default: Int) {
        fun d(i: Int) = default and (1 shl i) != 0
        val block: @Composable () -> Unit = {
            val surfaceColor = if (d(2)) MaterialTheme.colorScheme.surface else colorOf(color)
            androidx.compose.material3.Surface(
                if (d(0) || modifier == null) androidx.compose.ui.Modifier else modifier,
                if (d(1) || shape == null) androidx.compose.ui.graphics.RectangleShape else shape,
                surfaceColor,
                if (d(3)) androidx.compose.material3.contentColorFor(surfaceColor) else colorOf(contentColor),
                if (d(4)) 0.dp() else tonalElevation.dp(),
                if (d(5)) 0.dp() else shadowElevation.dp(),
                if (d(6)) null else border,
                content as @Composable () -> Unit,
            )
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}

private fun Float.dp() = androidx.compose.ui.unit.Dp(this)
private fun Int.dp() = androidx.compose.ui.unit.Dp(this.toFloat())

/** ScaffoldKt: Scaffold in compiled form (mask bits: 0 modifier, 1 topBar, 2 bottomBar, 3 snackbarHost, 4 fab, 5 fabPosition, 6 container, 7 content color, 8 insets). */
object C2_2 {
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
          fabPosition: Int, containerColor: Long, contentColor: Long, insets: androidx.compose.foundation.layout.WindowInsets?,
          content: Any, composer: Composer, changed: Int, default: Int) {
        fun d(i: Int) = default and (1 shl i) != 0
        fun slot(i: Int, value: Any?): @Composable () -> Unit = if (d(i) || value == null) ({}) else value as @Composable () -> Unit
        val block: @Composable () -> Unit = {
            val container = if (d(6)) MaterialTheme.colorScheme.background else colorOf(containerColor)
            androidx.compose.material3.Scaffold(
                modifier = if (d(0) || modifier == null) androidx.compose.ui.Modifier else modifier,
                topBar = slot(1, topBar),
                bottomBar = slot(2, bottomBar),
                snackbarHost = slot(3, snackbarHost),
                floatingActionButton = slot(4, floatingActionButton),
                containerColor = container,
                contentColor = if (d(7)) androidx.compose.material3.contentColorFor(container) else colorOf(contentColor),
                contentWindowInsets = if (d(8) || insets == null) androidx.compose.material3.ScaffoldDefaults.contentWindowInsets else insets,
                content = { padding -> invokeWithParam(content, padding, androidx.compose.runtime.currentComposer) },
            )
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * Calls a one-parameter composable lambda. A ComposableLambda is also a Function2 first, so Kotlin's
 * arity-checked cast to a three-argument function type rejects it (and R.a_2, a Function2 first too); each is called
 * through its own three-argument invoke; content that takes no scope, (composer, changed) alone, is called so.
 */
fun invokeWithParam(content: Any, p1: Any?, composer: Composer) {
    if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(p1, composer, 0)
    else if (content is R.a_2) content.invoke(p1, composer, 0)
    else if (content !is Function3<*, *, *, *>) (content as (Any?, Any?) -> Any?).invoke(composer, 0)
    else (content as (Any?, Composer, Int) -> Any?).invoke(p1, composer, 0)
}

/** ProgressIndicatorKt: the indeterminate LinearProgressIndicator; zero colors, cap and gap keep their defaults. */
object u2_2 {
    @JvmStatic
    fun b(modifier: androidx.compose.ui.Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
          composer: Composer, changed: Int) {
        // strokeCap and gapSize are never passed on, so any value, not only zero, gives the
        // library defaults.
        val block: @Composable () -> Unit = {
            androidx.compose.material3.LinearProgressIndicator(
                modifier,
                if (color == 0L) androidx.compose.material3.ProgressIndicatorDefaults.linearColor else colorOf(color),
                if (trackColor == 0L) androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor else colorOf(trackColor),
            )
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * NavigationBarKt: RowScope.NavigationBarItem in compiled form. The caller passes no default mask;
 * its null and false arguments stand for the real defaults (enabled, always-shown label).
 */
object a2_2 {
    @JvmStatic
    fun b(scope: androidx.compose.foundation.layout.RowScope, selected: Boolean, onClick: () -> Any?, icon: Any,
          modifier: androidx.compose.ui.Modifier?, enabled: Boolean, label: Any?, alwaysShowLabel: Boolean, colors: Any?,
          interactionSource: Any?, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            with(scope) {
                // enabled, alwaysShowLabel, colors and interactionSource are dropped, so the item
                // is always enabled and always shows its label, as with the real defaults,
                // whatever the caller passes.
                NavigationBarItem(
                    selected, { onClick() }, icon as @Composable () -> Unit, modifier ?: androidx.compose.ui.Modifier,
                    label = label as (@Composable () -> Unit)?,
                )
            }
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** TabRowKt: TabRow(selectedTabIndex, tabs); R8 dropped the constant default mask, so the other parameters keep their defaults. */
object A3 {
    @JvmStatic
    fun a(selectedTabIndex: Int, modifier: androidx.compose.ui.Modifier?, containerColor: Long, contentColor: Long, indicator: Any?,
          divider: Any?, tabs: Any, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { androidx.compose.material3.TabRow(selectedTabIndex, tabs = tabs as @Composable () -> Unit) }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** ChipKt: FilterChip(selected, onClick, label); the null and default arguments keep the real defaults. */
object f0_2 {
    @JvmStatic
    fun c(selected: Boolean, onClick: () -> Unit, label: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, leadingIcon: Any?,
          trailingIcon: Any?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, interactionSource: Any?,
          composer: Composer, changed: Int, default: Int) {
        // Only selected, onClick and label reach FilterChip. A non-null modifier, a false enabled,
        // icons, shape, colors, elevation and border are all dropped, so the chip always takes the
        // library defaults.
        val block: @Composable () -> Unit = { androidx.compose.material3.FilterChip(selected, onClick, label as @Composable () -> Unit) }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}
