// Maps R8-renamed names onto the real library (androidx.compose.ui.graphics).
@file:JvmName("R8GraphicsLib")
package androidx.compose.ui.graphics

typealias I_2 = ColorProducer
typealias v_2 = Brush
typealias i0_2 = Outline
typealias g0_2 = Outline.Rectangle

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

typealias w0_2 = GraphicsLayerScope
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
