// Maps R8-renamed names onto the real library: package `l` holds R8 outlines (shared code
// snippets); each member here is the snippet written out with the real library calls.
@file:JvmName("R8OutlineLib")
package l

object B_2 {
    /** Outline: `sb.append(value).append(end).toString()`. */
    @JvmStatic
    fun f(sb: StringBuilder, value: Float, end: Char): String = sb.append(value).append(end).toString()
}
