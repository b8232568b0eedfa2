package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import widgets.compose

/** Composables that ComposableCallback restarts by this name, in their compiled form (composer, changed). */
object ProviderUi {
    /** A full-width button labelled [text] that runs [action] while [enabled]; the fourth argument is not read. */
    @JvmStatic
    fun PrimaryButton(enabled: Boolean, text: String, action: () -> Unit, modifier: Any?, composer: Composer, changed: Int) =
        composer.compose { Button(action, Modifier.fillMaxWidth(), enabled) { Text(text) } }
}
