// Maps the R8-renamed I2.o_2 (kotlin.text.StringsKt) onto the real library.
@file:Suppress("ClassName")

package I2

object o_2 {
    @JvmStatic
    fun T0(text: CharSequence): Boolean = text.isBlank()

    /** takeLast(text, n), parameters reordered by R8. */
    @JvmStatic
    fun k1(n: Int, text: String): String = text.takeLast(n)
}

object v_2 {
    /** equals(a, b, ignoreCase) */
    @JvmStatic
    fun C0(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}
