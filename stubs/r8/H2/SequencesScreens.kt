// Maps the R8-renamed H2.k_2 (kotlin.sequences.SequencesKt) onto the real library.
@file:Suppress("ClassName")

package H2

object k_2 {
    @JvmStatic
    fun <T> n0(sequence: Sequence<T>): List<T> = sequence.toList()
}
