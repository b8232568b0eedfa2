// Maps R8-renamed names of kotlin.jvm.functions (R8-repackaged as `z2`) onto the real Kotlin function types.
@file:JvmName("FunctionsScreens")
@file:Suppress("ClassName")

package z2

typealias a_2 = () -> Any?
typealias c_2 = (Any?) -> Any?
typealias e_2 = (Any?, Any?) -> Any?
