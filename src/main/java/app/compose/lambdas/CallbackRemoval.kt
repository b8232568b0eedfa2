package app.compose.lambdas

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

/** Removes a back callback from its dispatcher when disposed (kinds 5 and 6). */
class CallbackRemoval(private val kind: Int, private val callback: Any?) : DisposableEffectResult {
    override fun dispose() {
        (callback as OnBackPressedCallback).remove()
    }
}
