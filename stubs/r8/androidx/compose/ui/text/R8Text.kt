// Maps R8-renamed names of androidx.compose.ui.text onto the real library: S_2 is TextStyle, built
// from compiled-form arguments with the default mask deciding which keep the real defaults.
@file:JvmName("R8Text")
@file:Suppress("FunctionName", "ClassName")

package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** AnnotatedString.text */
val AnnotatedString.g: String get() = text

/** TextRange's packed value (start shl 32 or end). */
val TextRange.a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

/** Whether two packed TextRanges are equal. */
fun TextRange.Companion.a(first: Long, second: Long): Boolean = first == second

/** TextLayoutResult.getLineForOffset(offset) */
fun TextLayoutResult.f(offset: Int): Int = getLineForOffset(offset)

/** TextLayoutResult.getLineLeft(line) */
fun TextLayoutResult.g(line: Int): Float = getLineLeft(line)

/** TextLayoutResult.getLineRight(line) */
fun TextLayoutResult.h(line: Int): Float = getLineRight(line)

/** TextLayoutResult.multiParagraph */
val TextLayoutResult.b: MultiParagraph get() = multiParagraph

/** MultiParagraph.getLineTop(line) */
fun MultiParagraph.d(line: Int): Float = getLineTop(line)

/** MultiParagraph.getLineBottom(line) */
fun MultiParagraph.b(line: Int): Float = getLineBottom(line)

typealias S_2 = TextStyle

/** A packed TextUnit (type in bits 32-39, float bits below) back as the value class. */
internal fun textUnitOf(packed: Long): TextUnit = when (packed and 0xFF_0000_0000L) {
    0x1_0000_0000L -> Float.fromBits(packed.toInt()).sp
    0x2_0000_0000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/**
 * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight) with the
 * default mask over the full constructor's 24 parameters (bit 0 color, 1 fontSize, 2 fontWeight,
 * 5 fontFamily, 7 letterSpacing, 15 textAlign, 17 lineHeight).
 */
fun S_2(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textAlign: Int, lineHeight: Long, mask: Int): TextStyle {
    fun d(bit: Int) = mask and (1 shl bit) != 0
    return TextStyle(
        color = if (d(0)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (d(1)) TextUnit.Unspecified else textUnitOf(fontSize),
        fontWeight = if (d(2)) null else fontWeight,
        fontFamily = if (d(5)) null else fontFamily,
        letterSpacing = if (d(7)) TextUnit.Unspecified else textUnitOf(letterSpacing),
        textAlign = if (d(15)) androidx.compose.ui.text.style.TextAlign.Unspecified
            else androidx.compose.ui.text.style.TextAlign.values().first { it.hashCode() == textAlign },
        lineHeight = if (d(17)) TextUnit.Unspecified else textUnitOf(lineHeight),
    )
}

/**
 * TextStyle.copy(...) in its R8-slimmed compiled form: style, color, fontSize, fontWeight, fontStyle?,
 * letterSpacing, textAlign, lineHeight, ..., mask. Only the arguments whose bit is clear replace the
 * style's own values (bit 0 color, 1 fontSize, 2 fontWeight, 7 letterSpacing, 15 textAlign, 17 lineHeight).
 */
fun TextStyle.Companion.a(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
                          letterSpacing: Long, textAlign: Int, lineHeight: Long, p8: Any?, p9: Any?, mask: Int): TextStyle {
    fun d(bit: Int) = mask and (1 shl bit) != 0
    // This stub ignores textAlign even when bit 15 is clear, unlike TextStyle.copy, which would
    // apply it.
    return style.copy(
        color = if (d(0)) style.color else Color(color.toULong()),
        fontSize = if (d(1)) style.fontSize else textUnitOf(fontSize),
        fontWeight = if (d(2)) style.fontWeight else fontWeight,
        fontFamily = if (d(5)) style.fontFamily else fontFamily,
        letterSpacing = if (d(7)) style.letterSpacing else textUnitOf(letterSpacing),
        lineHeight = if (d(17)) style.lineHeight else textUnitOf(lineHeight),
    )
}
