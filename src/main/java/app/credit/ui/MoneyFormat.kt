package app.credit.ui

import androidx.compose.ui.graphics.Color

/** Amounts as the report shows them. */
object MoneyFormat {
    /**
     * Static so Java callers can call it without the object instance; the text is always exactly
     * what formatShekels gives for the same amount.
     */
    @JvmStatic
    fun formatAmount(amount: Double): String = formatShekels(amount)
}

/** A section title; the report tabs are the ones the bottom bar draws. */
interface SectionHeader {
    val title: String
}

/** [color] with its alpha set to [alpha]. */
fun Color.Companion.copy(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
