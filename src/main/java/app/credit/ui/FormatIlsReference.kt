package app.credit.ui

object FormatIlsReference {
    /**
     * Exposes formatShekels as a function value so it can be passed where a (Double) -> String is
     * expected.
     */
    val formatter: (Double) -> String = ::formatShekels
}
