// Maps R8-renamed names onto the real library: `s.i` is R8's enum-unboxing helper. An unboxed enum
// value is its ordinal + 1, and b() gives the ordinal back.
@file:JvmName("R8EnumLib")
package s

object i {
    @JvmStatic
    fun b(value: Int): Int {
        require(value != 0) { "null enum value" }
        return value - 1
    }
}
