/*
 * Stateless holder whose getters return the shared KeyboardOptionSet default and secure-text-field
 * constants.
 */
package app.compose.lambdas

import kotlin.jvm.internal.DefaultConstructorMarker

class VisualTransformationDefaults private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    val default: KeyboardOptionSet
        get() = KeyboardOptionSet.DEFAULT

    /**
     * Visible only inside the module, unlike default.
     */
    internal val secureTextField: KeyboardOptionSet
        get() = KeyboardOptionSet.SECURE_TEXT_FIELD
}
