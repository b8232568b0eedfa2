// Maps R8-renamed names onto the real library (androidx.compose.ui.focus).
@file:JvmName("R8FocusLib")
package androidx.compose.ui.focus

/**
 * Plain stand-in for the internal FocusOwnerImpl, used only by the copied
 * app.compose.lambdas.SwitchLambda (focus search): [f] is its root focus target.
 */
class b_2(@JvmField val f: Any?)
