// Maps the R8-renamed kotlinx.coroutines.flow.A_2 (SharedFlow) onto the real library.
@file:JvmName("FlowScreens")
@file:Suppress("ClassName")

package kotlinx.coroutines.flow

typealias A_2 = SharedFlow<Any?>
