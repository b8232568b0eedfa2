// Maps the R8-renamed p1.b_2 (LocalViewModelStoreOwner) onto the real library.
@file:JvmName("ViewModelComposeScreens")
@file:Suppress("ClassName", "UNCHECKED_CAST")

package p1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    /** LocalViewModelStoreOwner.current */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? {
        val block: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (block as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
    }
}

/** ViewModelStoreOwner.viewModelStore */
fun ViewModelStoreOwner.f(): ViewModelStore = viewModelStore
