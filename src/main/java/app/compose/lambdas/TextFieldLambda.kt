/*
 * Holds the arguments of one static text call and replays them into TextIndexUtils.staticText when
 * invoked with a composer. The fields are set once in the constructor and never change, so each
 * invoke passes the same values apart from the adjusted changed bits.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda

/** Composable restart lambda that renders the static text again with the captured arguments. */
class TextFieldLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    @JvmField val maxLines: Int
    @JvmField val overflow: Int
    @JvmField val minLines: Int
    @JvmField val modifier: androidx.compose.ui.r_2
    @JvmField val onTextChanged: ((Any?) -> Unit)?
    @JvmField val color: androidx.compose.ui.graphics.ColorProducer?
    @JvmField val softWrap: Boolean
    @JvmField val text: String
    @JvmField val textStyle: androidx.compose.ui.text.S_2
    @JvmField val changedBits: Int
    @JvmField val defaultBits: Int

    constructor(
        text: String,
        modifier: androidx.compose.ui.r_2,
        textStyle: androidx.compose.ui.text.S_2,
        onTextChanged: ((Any?) -> Unit)?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        color: androidx.compose.ui.graphics.ColorProducer?,
        changedBits: Int,
        defaultBits: Int
    ) : super(2) {
        this.text = text
        this.modifier = modifier
        this.textStyle = textStyle
        this.onTextChanged = onTextChanged
        this.overflow = overflow
        this.softWrap = softWrap
        this.maxLines = maxLines
        this.minLines = minLines
        this.color = color
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    override fun invoke(composer: Composer, changed: Int) {
        // changedBits gets bit 1 set and passes through d_2.U while the changed argument of invoke
        // is ignored; for example 4 becomes 5 before that call.
        val updatedChanged = d_2.U(this.changedBits or 1)
        val maxLines = this.maxLines
        // defaultBits goes through as captured, without the d_2.U step applied to changedBits.
        val defaultBits = this.defaultBits
        TextIndexUtils.staticText(
            this.text,
            this.modifier,
            this.textStyle,
            this.onTextChanged,
            this.overflow,
            this.softWrap,
            maxLines,
            this.minLines,
            this.color,
            composer,
            updatedChanged,
            defaultBits
        )
    }
}
