// Maps the R8-renamed O0.d_2 (androidx.core.provider.FontRequest) onto the real library; the constructor
// call takes R8's argument order (authority, certificates, package, query).
@file:JvmName("CoreProviderScreens")
@file:Suppress("ClassName", "FunctionName")

package O0

import androidx.core.provider.FontRequest

typealias d_2 = FontRequest

fun d_2(authority: String, certificates: List<List<ByteArray>>, packageName: String, query: String): FontRequest =
    FontRequest(authority, packageName, query, certificates)
