// Maps R8-renamed names onto the real library (androidx.compose.ui).
@file:JvmName("R8UiLib")
package androidx.compose.ui

typealias r_2 = Modifier

