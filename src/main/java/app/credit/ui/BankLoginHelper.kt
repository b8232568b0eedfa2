package app.credit.ui

import androidx.compose.runtime.MutableState

/** Helpers of the bank login screens. */
object BankLoginHelper {
    /** The count a state holds. */
    @JvmStatic
    fun readCount(state: MutableState<*>): Int = state.value as Int

    /** The bank login pages the web view opens, as paths on the app's server (`%s`: the provider id). */
    @JvmField
    val pageUrls: List<String> = listOf("/bank/%s/login")

    /** Cal's login page, which asks for its second factor in the browser. */
    @JvmField
    val calPageUrls: List<String> = listOf("/bank/visaCal/login")
}
