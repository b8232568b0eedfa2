// Maps the R8-renamed H.f_2 (androidx.compose.material3.adaptive.WindowAdaptiveInfo) onto the real library.
@file:Suppress("ClassName")

package H

typealias f_2 = androidx.compose.material3.adaptive.WindowAdaptiveInfo
