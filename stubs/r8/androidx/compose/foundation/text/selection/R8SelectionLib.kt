// Maps R8-renamed names onto the real library (androidx.compose.foundation.text.selection).
@file:JvmName("R8SelectionLib")
package androidx.compose.foundation.text.selection

import androidx.compose.ui.text.AnnotatedString
import java.text.BreakIterator

/**
 * Plain stand-in for the internal TextFieldPreparedSelection, used only by the copied edit
 * commands (app.compose.lambdas.SelectionMapperLambda): [g] is the text, [f] the selection packed
 * as start shl 32 or end (so f.toInt() is the cursor), and a()..d() the offsets of the next word
 * end, previous word start, line end and line start, computed from the text alone.
 */
class Q_2(@JvmField val g: AnnotatedString, start: Int, end: Int = start) {
    @JvmField
    val f: Long = (start.toLong() shl 32) or end.toLong()

    private val cursor get() = f.toInt()

    fun a(): Int? = words().following(cursor).takeIf { it != BreakIterator.DONE }

    fun b(): Int? = words().preceding(cursor).takeIf { it != BreakIterator.DONE }

    /**
     * Lines end only at '\n' here, where the library uses laid-out lines, so wrapping is ignored.
     */
    fun c(): Int? = g.text.indexOf('\n', cursor).let { if (it == -1) g.text.length else it }

    fun d(): Int? = g.text.lastIndexOf('\n', cursor - 1) + 1

    private fun words() = BreakIterator.getWordInstance().also { it.setText(g.text) }
}

/**
 * Plain stand-in for the internal TextFieldSelectionManager, used only by the copied
 * app.compose.lambdas.ActionLambda (the magnifier center): [g] the drag position, [d] the field
 * state, [p] the handle being dragged, [j] the value, [b] the offset mapping.
 */
class U_2(
    private val dragPosition: geometry.PackedOffset?,
    @JvmField val d: app.compose.lambdas.TextLayoutState?,
    private val value: androidx.compose.ui.text.input.TextFieldValue,
    @JvmField val b: androidx.compose.ui.text.input.y_2,
) {
    @JvmField
    val p = androidx.compose.runtime.mutableStateOf<Any?>(null)

    fun g(): geometry.PackedOffset? = dragPosition

    fun j(): androidx.compose.ui.text.input.TextFieldValue = value
}
