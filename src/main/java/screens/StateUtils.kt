package screens

import androidx.compose.runtime.MutableState

object StateUtils {
    /**
     * The state must hold a Boolean; the cast is not checked at run time.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setFlag(state: MutableState<*>, value: Boolean) {
        (state as MutableState<Boolean>).value = value
    }
}
