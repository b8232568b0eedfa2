// Maps R8-renamed names onto the real library (kotlinx.coroutines).
package P2

typealias c_2 = kotlinx.coroutines.CoroutineScope
