// Maps R8-renamed names of kotlinx.coroutines.flow onto the real library: SharingStarted (N_2) and
// the parts of SharingStarted.Lazily (j_2, P_2).
@file:JvmName("R8Flow")
@file:Suppress("ClassName")

package kotlinx.coroutines.flow


/** A SharingStarted written with its R8-renamed member [a], which command forwards to. */
interface N_2 : SharingStarted {
    fun a(subscriptionCount: StateFlow<Int>): Flow<SharingCommand>

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = a(subscriptionCount)
}

/** R8-specialized `flowOf(SharingCommand.START)`. */
class j_2 : Flow<SharingCommand> by flowOf(SharingCommand.START)

/** R8 class of the lambda of SharingStarted.Lazily: START once the first subscriber comes. */
class P_2(private val subscriptionCount: StateFlow<Int>, completion: Any?) : suspend (FlowCollector<SharingCommand>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SharingCommand>) {
        subscriptionCount.first { it > 0 }
        collector.emit(SharingCommand.START)
    }
}
