// Plain stand-ins for the pointer-input internals that the copied ProviderScreens.awaitAllPressed reads
// (its scope D_2, events g_2 with the packed buttons `c`, changes s_2).
@file:JvmName("R8PointerScreens")
@file:Suppress("ClassName")

package androidx.compose.ui.input.pointer

import kotlinx.coroutines.channels.ReceiveChannel

/** An event scope fed from a channel of events. */
class D_2(private val events: ReceiveChannel<g_2>) {
    /** awaitPointerEvent(pass) */
    suspend fun a(pass: PointerEventPass): g_2 = events.receive()
}

/** A pointer event: `a` its changes, `c` the pressed buttons as MotionEvent button bits. */
class g_2(@JvmField val a: List<s_2>, @JvmField val c: Int)

/** A pointer change: `b()` consumed, `h` previously pressed, `d` pressed. */
class s_2(private val consumed: Boolean, @JvmField val h: Boolean, @JvmField val d: Boolean) {
    fun b(): Boolean = consumed
}
