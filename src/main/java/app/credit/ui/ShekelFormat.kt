package app.credit.ui

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** An amount in shekels, rounded to whole shekels, in the device locale's currency format. */
fun formatShekels(amount: Double): String {
    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
    format.currency = Currency.getInstance("ILS")
    format.maximumFractionDigits = 0
    return format.format(amount)
}
