// Plain stand-in for emoji2's DefaultEmojiCompatConfig helper (R8-renamed K0.h_2, @RestrictTo): reads a
// font provider package's signatures.
@file:Suppress("ClassName", "DEPRECATION")

package K0

import android.content.pm.PackageManager
import android.content.pm.Signature

open class h_2(@JvmField val kind: Int) {
    /** getSigningSignatures(packageManager, providerPackage) */
    open fun j(packageManager: PackageManager, packageName: String): Array<Signature> =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: emptyArray()
}
