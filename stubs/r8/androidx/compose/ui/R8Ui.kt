// Maps R8-renamed names of androidx.compose.ui onto the real library: Modifier (r_2) and Alignment (e_2);
// ComposedModifierKt (a_2) is the Java forwarder next to this file.
@file:JvmName("R8Ui")
@file:Suppress("ClassName")

package androidx.compose.ui


typealias r_2 = Modifier


/**
 * Plain stand-in for Modifier.Node's internal chain fields, used only by the copied library code
 * (app.lazy.DisappearingItemsNode, app.compose.lambdas.ActionLambda): [i_2] the kind set,
 * [j] the aggregate kind set of this node and its children, [k] the parent, [l_3] the child,
 * [s] whether it is attached, [owner] the owner of its layout node; [A0] and [B0] run on attach and
 * detach.
 */
open class q_2 {
    @JvmField var i_2: Int = 0
    @JvmField var j: Int = 0
    @JvmField var k: q_2? = null
    @JvmField var l_3: q_2? = null
    @JvmField var s: Boolean = false
    @JvmField var owner: Any? = null

    open fun A0() {
    }

    open fun B0() {
    }
}

typealias e_2 = Alignment

/** `r_2.Companion` through the typealias. */
val Modifier.Companion.Companion: Modifier.Companion get() = this

/** `e_2.Companion` through the typealias. */
val Alignment.Companion.Companion: Alignment.Companion get() = this

fun Alignment.Companion.getStart(): Alignment.Horizontal = Alignment.Start
fun Alignment.Companion.getEnd(): Alignment.Horizontal = Alignment.End
fun Alignment.Companion.getTop(): Alignment.Vertical = Alignment.Top
fun Alignment.Companion.getCenterVertically(): Alignment.Vertical = Alignment.CenterVertically
fun Alignment.Companion.getTopStart(): Alignment = Alignment.TopStart
fun Alignment.Companion.getCenter(): Alignment = Alignment.Center
fun Alignment.Companion.getCenterHorizontally(): Alignment.Horizontal = Alignment.CenterHorizontally

/** Composer.materializeModifier(modifier), internal to Kotlin: through the forwarder a_2. */
fun androidx.compose.runtime.Composer.materializeModifier(modifier: Modifier): Modifier = a_2.d(this, modifier)
