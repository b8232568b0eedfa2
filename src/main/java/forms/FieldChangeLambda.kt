package forms

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import work.shulman.credit.data.ProviderField

/** A credential field's change: stores the typed value under the field's key in [values] (a map). */
class FieldChangeLambda(private val field: ProviderField, private val kind: Int, private val values: State<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val state = values as MutableState<Map<String, String>>
        state.value = state.value + (field.key to value as String)
        return Unit
    }
}
