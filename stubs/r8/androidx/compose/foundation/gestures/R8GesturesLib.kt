// Maps R8-renamed names onto the real library (androidx.compose.foundation.gestures).
@file:JvmName("R8GesturesLib")
package androidx.compose.foundation.gestures

typealias V_2 = Orientation
