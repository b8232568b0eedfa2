// Maps R8-renamed names onto the real library (androidx.compose.ui.text).
@file:JvmName("R8TextLib")
package androidx.compose.ui.text

typealias M_2 = TextLayoutResult

/** AnnotatedString.text */
val AnnotatedString.g: String get() = text

typealias P_2 = TextRange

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
