/*
 * Bundles unrelated behaviours in one class, chosen by the kind value given at construction:
 * typeface building, identity offset mapping, a pointer listener that does nothing, a rectangle
 * outline, flow selection and fixed toString labels. The companion's two typeface builders share
 * one shortcut to Typeface.DEFAULT, and resolveTypeface builds on them. The companion's deletion
 * helper widens a cursor-based delete so that whole DeletableSpan spans are removed.
 */
package app.text.font

import values.UnsignedValue

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.text.Editable
import android.text.Selection

import androidx.compose.ui.graphics.A0_2
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.text.font.n_2
import androidx.compose.ui.text.font.r_2
import androidx.compose.ui.text.font.*
import androidx.compose.ui.text.input.y_2

import app.ui.screens.DeletableSpan
import app.ui.screens.TypefaceHolder

import common.Styles
import compat.Callbacks
import flows.LambdaFlow
import geometry.Rects
import input.EditConnection
import options.Defaults
import options.Options
import position.Position
import unit.Direction
import unit.ScreenDensity

import events.PointerEvent
import events.EventListener

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.N_2
import kotlinx.coroutines.flow.P_2
import kotlinx.coroutines.flow.j_2

import okhttp3.q_2
import okhttp3.s_2

/**
 * Only kinds 4, 7, 23 and 24 are matched by the kind-based branches; every other value takes the
 * default case.
 */
class FontAdapter(
    @JvmField val kind: Int
) : A0_2, y_2, Callbacks, N_2, EventListener, okhttp3.c_2, q_2, s_2 {
    companion object {
        @JvmField
        var INSTANCE: FontAdapter? = null


        /**
         * Returns Typeface.DEFAULT only when n_2.a matches style with the normal style, weight
         * equals the normal weight and the family is null or empty. Otherwise it calls the
         * weight-and-italic overload of Typeface.create with weight.g as the numeric weight. A
         * null family starts from Typeface.DEFAULT, while an empty family is looked up by its
         * empty name.
         */
        @JvmStatic
        fun createTypeface(fontFamily: String?, weight: r_2, style: Int): Typeface {
            val styles: FontStyle.Companion = FontStyle.Companion
            if (n_2.a(
                    style,
                    styles.getNormal___LCdwA()
                ) && weight == r_2.Companion.getNormal() && (fontFamily == null || fontFamily.length == 0)
            ) {
                return Typeface.DEFAULT
            }
            return Typeface.create(
                if (fontFamily == null) Typeface.DEFAULT else Typeface.create(fontFamily, 0),
                weight.g,
                n_2.a(style, styles.getItalic___LCdwA())
            )
        }

        /**
         * Uses the same shortcut as createTypeface, but Styles.toTypefaceStyle folds weight and
         * style into one Typeface style. The family is then looked up by name, or the default
         * typeface for that style is used when the name is null or empty.
         */
        @JvmStatic
        fun createFamilyTypeface(fontFamily: String?, weight: r_2, style: Int): Typeface {
            if (n_2.a(
                    style,
                    n_2.Companion.getNormal___LCdwA()
                ) && weight == r_2.Companion.getNormal() && (fontFamily == null || fontFamily.length == 0)
            ) {
                return Typeface.DEFAULT
            }
            val typefaceStyle: Int = Styles.toTypefaceStyle(weight, style)
            return if (fontFamily != null && fontFamily.length != 0) {
                Typeface.create(fontFamily, typefaceStyle)
            } else {
                Typeface.defaultFromStyle(typefaceStyle)
            }
        }

        /**
         * Expands the cursor range by beforeLength and afterLength, widens it to cover every
         * DeletableSpan it overlaps, deletes it and returns true. If no such span is found or the
         * input is invalid, the text is left unchanged and the result is false. Example in char
         * mode: cursor 4, beforeLength 1, afterLength 0 gives 3..4, and a span over 2..5 widens
         * this to 2..5.
         */
        @JvmStatic
        fun deleteSpannedText(
            connection: EditConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            interactionCharacters: Boolean
        ): Boolean {
            var successDelete = false
            if (editable == null || beforeLength < 0 || afterLength < 0)
                return false

            var selectionStart = Selection.getSelectionStart(editable)
            var selectionEnd = Selection.getSelectionEnd(editable)

            // A real selection is not handled; both ends must exist and be equal.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd)
                return false

            if (interactionCharacters) {
                // Step back by code points; an unpaired surrogate marks the range invalid (-1)
                var beforeLengthChar = max(beforeLength, 0)
                val textLengthBefore = editable.length
                if (selectionStart < 0 || textLengthBefore < selectionStart || beforeLengthChar < 0) {
                    selectionStart = -1
                } else {
                    // Set after passing a low surrogate; the next char back must then be its high
                    // half. Example: for one char followed by a surrogate pair, with the cursor at
                    // 3 and beforeLength 1, the walk passes indexes 2 and 1 and stops at 1.
                    var surrogateFound = false
                    while (beforeLengthChar != 0) {
                        selectionStart--
                        if (selectionStart < 0) {
                            // Running off the start clamps to 0, unless a low surrogate is still
                            // waiting for its high half.
                            selectionStart = if (surrogateFound) -1 else 0
                            break
                        }
                        val c = editable[selectionStart]
                        if (surrogateFound) {
                            if (!Character.isHighSurrogate(c)) {
                                selectionStart = -1
                                break
                            }
                            surrogateFound = false
                            beforeLengthChar--
                        } else if (!Character.isSurrogate(c)) {
                            beforeLengthChar--
                        } else if (Character.isHighSurrogate(c)) {
                            selectionStart = -1
                            break
                        } else {
                            surrogateFound = true
                        }
                    }
                }
                // Step forward by code points; an unpaired surrogate marks the range invalid (-1)
                var afterLengthChar = max(afterLength, 0)
                val textLengthAfter = editable.length
                if (selectionEnd < 0 || textLengthAfter < selectionEnd || afterLengthChar < 0) {
                    selectionEnd = -1
                } else {
                    // Here the flag means a high surrogate was consumed, so the next char must be
                    // its low half.
                    var surrogateFound = false
                    while (afterLengthChar != 0) {
                        if (selectionEnd >= textLengthAfter) {
                            // Reaching the end clamps to the text length, unless a high surrogate
                            // is left without its low half.
                            selectionEnd = if (surrogateFound) -1 else textLengthAfter
                            break
                        }
                        val c = editable[selectionEnd]
                        if (surrogateFound) {
                            if (!Character.isLowSurrogate(c)) {
                                selectionEnd = -1
                                break
                            }
                            surrogateFound = false
                            afterLengthChar--
                            selectionEnd++
                        } else if (!Character.isSurrogate(c)) {
                            afterLengthChar--
                            selectionEnd++
                        } else if (Character.isLowSurrogate(c)) {
                            selectionEnd = -1
                            break
                        } else {
                            selectionEnd++
                            surrogateFound = true
                        }
                    }
                }
                // One invalid side cancels the whole delete.
                if (selectionStart == -1 || selectionEnd == -1)
                    return false
            } else {
                // Char mode counts plain chars with no surrogate checks, clamped to the text
                // bounds.
                selectionStart = max(0, selectionStart - beforeLength)
                selectionEnd = min(editable.length, selectionEnd + afterLength)
            }

            val spans = editable.getSpans(selectionStart, selectionEnd, DeletableSpan::class.java)
            spans?.let { spansInRange ->
                if (spansInRange.size > 0) {
                    for (span in spansInRange) {
                        val spanStart = editable.getSpanStart(span)
                        val spanEnd = editable.getSpanEnd(span)
                        // The range only grows, so a span that merely overlaps it is removed in
                        // full.
                        selectionStart = min(spanStart, selectionStart)
                        selectionEnd = max(spanEnd, selectionEnd)
                    }

                    selectionStart = max(0, selectionStart)
                    selectionEnd = min(editable.length, selectionEnd)

                    // The delete runs between beginBatchEdit and endBatchEdit on the connection.
                    connection.beginBatchEdit()
                    editable.delete(selectionStart, selectionEnd)
                    connection.endBatchEdit()
                    successDelete = true
                }
            }

            return successDelete
        }

    }



    /**
     * Kind 6 takes the default branch of every kind-based when.
     */
    constructor() : this(6) {
        run {
            TypefaceHolder()

            run {
                val builder = Options()
                builder.primary = Defaults.PRIMARY
                builder.secondary = Defaults.SECONDARY
                builder.count = 0
            }
        }
    }

    /**
     * Kind 23 returns a new j_2. Every other kind wraps P_2(state, null) in a LambdaFlow.
     */
    override fun a(state: UnsignedValue): kotlinx.coroutines.flow.Flow<SharingCommand> {
        return when (kind) {
            23 -> {
                SharingCommand.START
                j_2()
            }
            else -> LambdaFlow(P_2(state, null))
        }
    }

    override fun onChange(event: PointerEvent, enabled: Boolean) {
    }

    /**
     * Reports false for every event, and onChange ignores its calls.
     */
    override fun isEnabled(event: PointerEvent): Boolean {
        return false
    }

    /**
     * Returns the offset unchanged, as i does, so both mappings are identities.
     */
    override fun e(offset: Int): Int {
        return offset
    }

    override fun i(offset: Int): Int {
        return offset
    }

    /**
     * Kind 7 delegates to createTypeface. Other kinds first try a family name with a weight
     * suffix, and fall back to createFamilyTypeface with the plain family.
     */
    fun resolveTypeface(font: GenericFontFamily, r: r_2, i: Int): Typeface {
        return when (kind) {
            7 -> createTypeface(font.f, r, i)
            else -> {
                // Integer division sorts weights into bands: 0..199 gives -thin, 200..399 -light,
                // 500..599 -medium and 800..1099 -black, while 400..499 and 600..799 add no
                // suffix. Example: sans-serif at weight 300 becomes sans-serif-light.
                val style = r.g / 100

                var family: String? = font.f

                if (style in 0..1) {
                    family += "-thin"
                } else if (style in 2..3) {
                    family += "-light"
                } else if (style == 4) {

                } else if (style == 5) {
                    family += "-medium"
                } else if (style in 6..7) {

                } else if (style in 8..10) {
                    family += "-black"
                }

                var typeface: Typeface? = null
                if (!family.isNullOrEmpty()) {
                    typeface = createFamilyTypeface(family, r, i)
                    // The suffixed result is dropped when it equals the default typeface for this
                    // weight and style, or the result for no family.
                    if (typeface == Typeface.create(
                            Typeface.DEFAULT,
                            Styles.toTypefaceStyle(r, i)
                        ) ||
                        typeface == createFamilyTypeface(null, r, i)
                    ) {
                        typeface = null
                    }
                }
                (typeface ?: createFamilyTypeface(font.f, r, i))
            }
        }
    }

    fun matches(sequence: CharSequence): Boolean {
        return false
    }

    /**
     * The first argument becomes the rectangle size, anchored at Position.Zero; direction and
     * density do not change the outline.
     */
    override fun c(offset: Long, size: Direction, density: ScreenDensity): Outline {
        return Outline.Rectangle(
            Rects.fromOffsetAndSize(
                Position.Zero, offset
            )
        )
    }

    override fun toString(): String {
        return when (kind) {
            4 -> "RectangleShape"
            23 -> "SharingStarted.Eagerly"
            24 -> "SharingStarted.Lazily"
            else -> super.toString()
        }
    }

    /**
     * A package name that is not found raises NameNotFoundException, and a null signatures array
     * fails the not-null assertion.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, s: String): Array<Signature> {
        return manager.getPackageInfo(
            s,
            PackageManager.GET_SIGNATURES
        ).signatures!!
    }
}
