/*
 * Stateless holder whose default getter returns the shared KeyboardActionSet.DEFAULT constant on
 * every read.
 */
package app.compose.lambdas

import kotlin.jvm.internal.DefaultConstructorMarker

class KeyboardOptionsDefaults private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    val default: KeyboardActionSet
        get() = KeyboardActionSet.DEFAULT
}
