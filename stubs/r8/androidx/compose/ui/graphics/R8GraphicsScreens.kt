// Maps R8-renamed names of androidx.compose.ui.graphics onto the real library. Colors travel as
// their packed Long (the value class unboxed), as in compiled code.
@file:JvmName("R8GraphicsScreens")
@file:Suppress("FunctionName", "ClassName", "ObjectPropertyName")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

typealias D_2 = Color

/** `D_2.Companion` through the typealias. */
val Color.Companion.Companion: Color.Companion get() = this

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
    fun o(modifier: Modifier, block: GraphicsLayerScope.() -> Unit): Modifier = modifier.graphicsLayer(block)

    /** Color.toArgb() */
    @JvmStatic
    fun C(color: Long): Int = colorOf(color).toArgb()
}
