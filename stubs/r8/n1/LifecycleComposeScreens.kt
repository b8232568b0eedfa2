// Maps the R8-renamed n1.b_2 (androidx.lifecycle.compose LocalLifecycleOwnerKt) onto the real library.
@file:Suppress("ClassName")

package n1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

object b_2 {
    @JvmField
    val a: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
