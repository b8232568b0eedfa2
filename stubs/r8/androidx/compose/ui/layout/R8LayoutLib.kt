// Maps R8-renamed names onto the real library (androidx.compose.ui.layout).
@file:JvmName("R8LayoutLib")
package androidx.compose.ui.layout

typealias W_2 = Placeable.PlacementScope
