package app.wizard

import androidx.compose.runtime.MutableState

/** kind 3: a bottom-bar tab's click, selecting [tab] in [state]. */
class SelectTabAction(val tab: Any?, val kind: Int, val state: MutableState<*>) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (state as MutableState<Any?>).value = tab
        // Returns Unit to fit () -> Any?.
        return Unit
    }
}
