// Maps R8-renamed names onto the real library: `a.a_2` is an R8-merged static facade; these
// members forward to kotlin.ranges.
@file:JvmName("R8ALib")
package a

object a_2 {
    /** kotlin.ranges.coerceAtMost */
    @JvmStatic
    fun q(value: Float, max: Float): Float = value.coerceAtMost(max)

    /** kotlin.ranges.coerceAtLeast */
    @JvmStatic
    fun p(value: Float, min: Float): Float = value.coerceAtLeast(min)
}
