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
