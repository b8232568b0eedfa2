// Maps R8-renamed names of androidx.compose.ui onto the real library: Modifier (r_2) and Alignment (e_2);
// ComposedModifierKt (a_2) is the Java forwarder next to this file.
@file:JvmName("R8UiScreens")
@file:Suppress("ClassName")

package androidx.compose.ui

typealias e_2 = Alignment

/** `r_2.Companion` through the typealias. */
val Modifier.Companion.Companion: Modifier.Companion get() = this

/** `e_2.Companion` through the typealias. */
val Alignment.Companion.Companion: Alignment.Companion get() = this
