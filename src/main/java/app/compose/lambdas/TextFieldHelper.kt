package app.compose.lambdas

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextPainter
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

/** Drawing and editing steps of a text field. */
class TextFieldHelper private constructor() {
    companion object Companion {
        /**
         * Draws the highlight of the previewed selection (or else of the selection) in [color], then the
         * text. Ranges are packed as start shl 32 or end.
         */
        fun `draw_Q1vqE60$foundation_release`(
            canvas: Canvas,
            value: TextFieldValue,
            selectionPreviewRange: Long,
            deletionPreviewRange: Long,
            offsetMapping: OffsetMapping,
            layoutResult: TextLayoutResult,
            paint: Paint,
            color: Long,
        ) {
            val selection = (value.selection.start.toLong() shl 32) or value.selection.end.toLong()
            val range = when {
                !collapsed(selectionPreviewRange) -> selectionPreviewRange
                !collapsed(deletionPreviewRange) -> deletionPreviewRange
                else -> selection
            }
            if (!collapsed(range)) {
                paint.color = Color(color.toULong())
                val start = offsetMapping.originalToTransformed(minOf((range shr 32).toInt(), range.toInt()))
                val end = offsetMapping.originalToTransformed(maxOf((range shr 32).toInt(), range.toInt()))
                if (start != end) canvas.drawPath(layoutResult.getPathForRange(start, end), paint)
            }
            TextPainter.paint(canvas, layoutResult)
        }

        /** Applies the edit commands to [value] and hands the new value to the session and to [onValueChange]. */
        @Suppress("UNCHECKED_CAST")
        fun `onEditCommand$foundation_release`(
            commands: List<*>,
            value: TextFieldValue,
            onValueChange: (Any?) -> Any?,
            session: TextInputSession?,
        ) {
            val processor = EditProcessor()
            processor.reset(value, null)
            val newValue = processor.apply(commands as List<EditCommand>)
            session?.updateState(value, newValue)
            onValueChange.invoke(newValue)
        }

        private fun collapsed(range: Long) = (range shr 32).toInt() == range.toInt()
    }
}
