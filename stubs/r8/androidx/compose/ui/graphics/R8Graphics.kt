// Maps R8-renamed names of androidx.compose.ui.graphics onto the real library. Colors travel as
// their packed Long (the value class unboxed), as in compiled code.
@file:JvmName("R8Graphics")
@file:Suppress("FunctionName", "ClassName", "ObjectPropertyName", "UNCHECKED_CAST")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * A Shape written with its R8-renamed member: [c] builds the outline from the packed size
 * (width bits shl 32 or height bits), and createOutline forwards to it.
 */
interface A0_2 : Shape {
    fun c(size: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: androidx.compose.ui.unit.Density): Outline

    override fun createOutline(
        size: androidx.compose.ui.geometry.Size,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        density: androidx.compose.ui.unit.Density
    ): Outline = c((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL), layoutDirection, density)
}

typealias O0_2 = TransformOrigin

/** GraphicsLayerScope.alpha = value */
fun GraphicsLayerScope.a(value: Float) {
    alpha = value
}

/** GraphicsLayerScope.scaleX = value */
fun GraphicsLayerScope.e(value: Float) {
    scaleX = value
}

/** GraphicsLayerScope.scaleY = value */
fun GraphicsLayerScope.g(value: Float) {
    scaleY = value
}

/** GraphicsLayerScope.transformOrigin = the packed origin */
fun GraphicsLayerScope.o(origin: Long) {
    transformOrigin = O0_2(origin)
}

/** TransformOrigin's packed value. */
val TransformOrigin.a: Long
    get() = (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xFFFFFFFFL)

/** `O0_2.Companion` through the typealias. */
val TransformOrigin.Companion.Companion: TransformOrigin.Companion get() = this

/** TransformOrigin.Center, packed. */
fun TransformOrigin.Companion.getCenter_SzJe1aQ(): Long = Center.a

/** Canvas.nativeCanvas, in R8's merged facade. */
object d_2 {
    @JvmStatic
    fun a(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}

typealias D_2 = Color

/** `D_2.Companion` through the typealias: Color's constants as packed colors, as compiled code reads them. */
val Color.Companion.Companion: PackedColors get() = PackedColors

object PackedColors {
    val White: Long get() = Color.White.packed()
    val Transparent: Long get() = Color.Transparent.packed()
    fun getUnspecified_0d7_KjU(): Long = Color.Unspecified.packed()
}

/** color.copy(alpha = alpha), R8 argument order (alpha, color). */
fun Color.Companion.b(alpha: Float, color: Long): Long = colorOf(color).copy(alpha = alpha).packed()

internal fun colorOf(packed: Long): Color = Color(packed.toULong())

internal fun Color.packed(): Long = value.toLong()

/** Color.White as Java sees it (`getWhite-0d7_KjU`). */
fun getWhite_0d7_KjU(): Long = Color.White.packed()

/** SolidColor(color) */
fun C0(color: Long): SolidColor = SolidColor(colorOf(color))

/** R8-merged facade of ColorKt, GraphicsLayerModifierKt and RectangleShapeKt. */
object V_2 {
    /** Color(0xAARRGGBB) */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).packed()

    /** RectangleShape */
    @JvmField
    val a_4: Shape = RectangleShape

    /** Modifier.graphicsLayer(block) */
    @JvmStatic
    fun o(modifier: Modifier, block: Any): Modifier =
        modifier.graphicsLayer { (block as (Any?) -> Any?).invoke(this) }

    /** Color.toArgb() */
    @JvmStatic
    fun C(color: Long): Int = colorOf(color).toArgb()
}

/** `Color.a`: the packed value of a boxed Color, for Java lines (the value class hides its field). */
fun a(color: Any): Long = (color as Color).value.toLong()
