package app.credit.ui

import java.util.Locale

/** An amount in shekels, shortened to thousands (k) or millions (M) from 1,000 up. */
fun formatCompactCurrency(amount: Double): String {
    val abs = Math.abs(amount)
    val sign = if (amount < 0.0) "-" else ""
    // Values of 1,000,000 or more are shown in millions and values from 1,000 up in thousands,
    // each with one decimal: 1,250,000 shows as "₪1.3M" and 2,500 as "₪2.5k".
    return if (abs >= 1_000_000) {
        // The decimal separator follows the default locale, so the same value can show as "1.3M"
        // on one device and "1,3M" on another.
        sign + "\u20aa" + String.format(Locale.getDefault(), "%.1f", abs / 1000000) + "M"
    } else if (abs >= 1000.0) {
        sign + "\u20aa" + String.format(Locale.getDefault(), "%.1f", abs / 1000) + "k"
    } else {
        // Below 1,000, toInt truncates instead of rounding, so 999.9 shows as "₪999"; the sign is
        // added separately, so -42.7 becomes "-₪42".
        sign + "\u20aa" + abs.toInt()
    }
}
