package app.credit.ui

import androidx.compose.runtime.MutableState

/** Helpers of the bank login screens. */
object BankLoginHelper {
    /** The count a state holds. */
    @JvmStatic
    fun readCount(state: MutableState<*>): Int = state.value as Int
}
