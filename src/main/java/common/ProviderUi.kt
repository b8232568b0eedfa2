package common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.credit.ui.FieldLambda

/** Provider form parts in compiled form (arguments, composer, changed). */
object ProviderUi {
    /** A titled text field; done on the keyboard runs [onDone]. Restarts through [FieldLambda]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun StatusBanner(title: String, value: String, enabled: Boolean, readOnly: Boolean, onChange: (Any?) -> Any?, onDone: () -> Any?,
                     composer: Composer, changed: Int) {
        // Paired with endRestartGroup below. The group lets Compose rerun this field alone.
        val c = composer.startRestartGroup(-1404185430)
        val content: @Composable () -> Unit = {
            OutlinedTextField(value, { onChange(it) }, Modifier.fillMaxWidth(), enabled = enabled, readOnly = readOnly,
                label = { Text(title) }, keyboardActions = KeyboardActions(onDone = { onDone() }), singleLine = true)
        }
        (content as (Composer, Int) -> Unit)(c, 0)
        // endRestartGroup returns null when nothing read here needs a restart. Otherwise the
        // restart rebuilds the call from the same arguments through FieldLambda.
        c.endRestartGroup()?.updateScope(FieldLambda(title, value, enabled, readOnly, onChange, onDone, changed) as (Composer, Int) -> Unit)
    }
}
