package callbacks

/** The end of a job whose outcome asks for nothing more (kind 7: an undo, whose change already shows). */
class CompletionCallback(val kind: Int) : (Boolean, String?) -> Unit {
    /**
     * Ignores both outcome and message, so a failed undo also shows nothing.
     */
    override fun invoke(ok: Boolean, message: String?) = Unit
}
