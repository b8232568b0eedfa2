// Maps R8-renamed names of androidx.compose.foundation.lazy (R8-repackaged as `v`) onto the real library.
@file:JvmName("LazyScreens")
@file:Suppress("ClassName")

package v

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
