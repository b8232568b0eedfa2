/*
 * Routes one value into a Compose state holder, or tests it, chosen by kind. Kinds 0, 3, 4 and 5
 * store a String, kind 1 stores a digits-only string, and kind 6 or any other kind stores a
 * TransactionRow. Kind 2 checks a step number against the held state. The setters return Unit so
 * every kind fits the (Any?) -> Any? shape.
 */
package app.credit.ui

import androidx.compose.runtime.MutableState
import components.Widgets
import app.viewmodel.GenerateState as MainUiState
import work.shulman.credit.data.TransactionRow

internal class StateSetter(
  private val state: MutableState<Any?>,
  private val kind: Int
) : (Any?) -> Any? {
  override fun invoke(o: Any?): Any? {
    when (kind) {
      0 -> {
        state.value = o as String
        return Unit
      }
      1 -> {
        val text = o as String
        // Only digits are kept, then the result is capped at 12. For example, "+1 (555) 010-2030
        // x45" gives "1555010203045" (13 digits), which becomes "155501020304". Character.isDigit
        // also accepts non-ASCII Unicode digits.
        val sb = StringBuilder()
        var i = 0
        val length = text.length
        while (i < length) {
          val ch = text[i]
          if (Character.isDigit(ch)) {
            sb.append(ch)
          }
          i++
        }
        val string = sb.toString()
        state.value = string.take(12)
        return Unit
      }
      2 -> {
        val int = o as Int
        // Kind 2 needs the state to hold a MainUiState, or this cast fails.
        val value = state.value as MainUiState
        // Step values of 1 or below always pass; later steps need a valid period in the current
        // state.
        return int <= 1 || Widgets.isSelectionValid(value.startDate, value.endDate)
      }
      3 -> {
        state.value = o as String
        return Unit
      }
      4 -> {
        state.value = o as String
        return Unit
      }
      5 -> {
        state.value = o as String
        return Unit
      }
      6 -> {
        state.value = o as TransactionRow
        return Unit
      }
      else -> {
        state.value = o as TransactionRow
        return Unit
      }
    }
  }
}
