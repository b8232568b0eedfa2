package app.credit.ui

/**
 * Function object wrapping formatCompactCurrency so it can be passed where a (Double) -> String is
 * expected.
 */
object IlsShortFormatFunction : (Double) -> String {
    override fun invoke(amount: Double): String {
        return formatCompactCurrency(amount)
    }
}
