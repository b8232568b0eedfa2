// Maps R8-renamed names onto the real library (androidx.compose.ui.graphics).
@file:JvmName("R8GraphicsLib")
package androidx.compose.ui.graphics

typealias I_2 = ColorProducer
typealias v_2 = Brush
