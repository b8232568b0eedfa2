// Maps the R8-renamed I2.o_2 (kotlin.text.StringsKt) onto the real library.
@file:Suppress("ClassName")

package I2

object o_2 {
    @JvmStatic
    fun T0(text: CharSequence): Boolean = text.isBlank()

    /** takeLast(text, n), parameters reordered by R8. */
    @JvmStatic
    fun k1(n: Int, text: String): String = text.takeLast(n)

    /** trim(text) */
    @JvmStatic
    fun l1(text: String): CharSequence = text.trim()

    /** removePrefix(text, prefix) */
    @JvmStatic
    fun a1(text: String, prefix: String): String = text.removePrefix(prefix)

    /** take(text, n), parameters reordered by R8. */
    @JvmStatic
    fun j1(n: Int, text: String): String = text.take(n)
}

object v_2 {
    /** a.equals(b, ignoreCase) */
    @JvmStatic
    fun C0(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

    /** repeat(text, n), parameters reordered by R8. */
    @JvmStatic
    fun F0(n: Int, text: String): String = text.repeat(n)
}
