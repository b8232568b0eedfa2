package app.compose.lambdas

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

/**
 * The state of a text field's text: the shown [textDelegate] text, its layout, the previewed
 * selection and deletion ranges with their highlight, and [onKeyboardAction], run on an IME action.
 */
class TextLayoutState(
    @JvmField val textDelegate: TextDelegate?,
    @JvmField val onKeyboardAction: (Any?) -> Any?,
) {
    private var layout: LayoutResult? = null

    @JvmField
    val selectionRangeState = mutableStateOf<Any?>(TextRange.Zero)

    @JvmField
    val previewRangeState = mutableStateOf<Any?>(TextRange.Zero)

    @JvmField
    var highlightColor: Long = 0L

    @JvmField
    val highlightPaint = Paint()

    fun layoutResult(): LayoutResult? = layout

    fun setLayoutResult(result: LayoutResult?) {
        layout = result
    }

    /** The text a field shows. */
    class TextDelegate(@JvmField val text: AnnotatedString)

    /** A text layout [value] placed at [innerOffset] (packed) inside its decoration box. */
    class LayoutResult(@JvmField val value: TextLayoutResult, private val innerOffset: Long = 0L) {
        /** A position in the decoration box, packed, as a position in the text layout. */
        fun toLayoutPosition(position: Long): Long {
            val x = Float.fromBits((position shr 32).toInt()) - Float.fromBits((innerOffset shr 32).toInt())
            val y = Float.fromBits(position.toInt()) - Float.fromBits(innerOffset.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}

/** The handles of a text selection, in declaration order. */
enum class SelectionHandle { Cursor, SelectionStart, SelectionEnd }
