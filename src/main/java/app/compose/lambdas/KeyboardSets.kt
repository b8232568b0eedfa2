package app.compose.lambdas

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** The keyboard options of a text field. */
typealias KeyboardOptionSet = KeyboardOptions

/** The keyboard actions of a text field. */
typealias KeyboardActionSet = KeyboardActions

val KeyboardOptions.Companion.DEFAULT: KeyboardOptions get() = Default

/** No autocorrection and a password keyboard. */
val KeyboardOptions.Companion.SECURE_TEXT_FIELD: KeyboardOptions
    get() = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Password)

val KeyboardActions.Companion.DEFAULT: KeyboardActions get() = Default
