// Maps R8-renamed names of androidx.lifecycle onto the real library.
@file:JvmName("R8LifecycleScreens")
@file:Suppress("ClassName")

package androidx.lifecycle

typealias p_2 = Lifecycle.State
typealias x_2 = LifecycleOwner

/** ViewModelKt */
object S_2 {
    /** viewModelScope */
    @JvmStatic
    fun i(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope
}
