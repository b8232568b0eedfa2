/*
 * Wraps formatShekels for untyped callers; a null or non-Number argument makes the cast throw.
 */
package app.credit.ui

object IlsFormatFunction : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        val value = (param as Number).toDouble()
        return formatShekels(value)
    }
}
