package app.credit.ui

/**
 * Function object wrapping formatIlsShort so it can be passed where a (Double) -> String is
 * expected.
 */
object IlsShortFormatFunction : (Double) -> String {
    override fun invoke(p1: Double): String {
        val amount = p1
        return formatCompactCurrency(amount)
    }
}
