package app.ui.screens

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import androidx.core.provider.FontRequest
import androidx.emoji2.text.FontRequestEmojiCompatConfig

/** The emoji font provider's request, with the context to load it in. */
class EmojiFontLoader(val context: Context, val request: FontRequest)

/** EmojiCompat configuration that downloads the emoji font from the system font provider. */
class EmojiFontConfig(loader: EmojiFontLoader) : FontRequestEmojiCompatConfig(loader.context, loader.request)

/** From API 28 the provider's signatures are read as signing certificates. */
class EmojiConfigHelperApi28(kind: Int) : K0.h_2(kind) {
    /**
     * signingInfo may be null. In that case the older signatures field is read, and an empty array
     * comes back when both are missing.
     */
    @Suppress("DEPRECATION")
    override fun j(packageManager: PackageManager, packageName: String): Array<Signature> =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo?.apkContentsSigners
            ?: packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: emptyArray()
}
