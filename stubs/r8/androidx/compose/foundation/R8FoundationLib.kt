// Maps R8-renamed names onto the real library (androidx.compose.foundation).
@file:JvmName("R8FoundationLib")
package androidx.compose.foundation

import androidx.compose.runtime.CompositionLocal

typealias w_2 = BorderStroke

/**
 * Plain stand-in for the internal focusable node as a reader of composition locals, used only by
 * the copied app.compose.lambdas.ActionLambda: [locals] holds the current value of each local.
 */
class O_2(@JvmField val locals: Map<CompositionLocal<*>, Any?>)
