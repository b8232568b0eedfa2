package app.compose.lambdas

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.selection.Q_2
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import app.compose.lambdas.SelectionMapperLambda.Companion as S
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SelectionMapperLambdaTest {
    /**
     * The cursor is at 5, between "t" and "wo" on the first line "one two" (indices 0-6), with the
     * newline at 7.
     */
    private val state = Q_2(AnnotatedString("one two\nthree"), 5)

    private fun del(before: Int, after: Int) = DeleteSurroundingTextCommand(before, after)

    @Test
    fun editCommands() {
        assertEquals(del(1, 0), S.deletePreviousChar(state))
        assertEquals(del(0, 1), S.deleteNextChar(state))
        // The deletion runs back to the line start, 0, so 5 chars. Deleting to the last runs to
        // the newline at 7, so 2 chars.
        assertEquals(del(5, 0), S.deleteToFirst(state))
        assertEquals(del(0, 2), S.deleteToLast(state))
        assertEquals(del(1, 0), S.deletePreviousWord(state))
        assertEquals(del(0, 2), S.deleteNextWord(state))
        // A cursor at the end of the text has no next char, so the result is null.
        assertNull(S.deleteNextChar(Q_2(AnnotatedString("ab"), 2)))
        // A saved [3f, true] restores a vertical delta of 3.
        assertEquals(ScrollDelta(Orientation.Vertical, 3f), S.restoreScrollDelta(listOf(3f, true)))
    }
}
