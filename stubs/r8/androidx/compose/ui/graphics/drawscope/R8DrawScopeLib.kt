// Maps R8-renamed names onto the real library (androidx.compose.ui.graphics.drawscope).
@file:JvmName("R8DrawScopeLib")
package androidx.compose.ui.graphics.drawscope

/** DrawScope.drawContext */
fun DrawScope.a0(): DrawContext = drawContext

/** DrawContext.canvas */
fun DrawContext.j(): androidx.compose.ui.graphics.Canvas = canvas
