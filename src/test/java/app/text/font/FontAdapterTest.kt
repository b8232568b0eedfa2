package app.text.font

import android.graphics.Typeface
import android.text.Selection
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.BaseInputConnection
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class FontAdapterTest {
    @Test
    fun typefaces() {
        val normal = FontStyle.Normal.value
        // A null family at normal weight returns the Typeface.DEFAULT instance itself.
        assertSame(Typeface.DEFAULT, FontAdapter.createTypeface(null, FontWeight.Normal, normal))
        // A null family at bold gives the default bold typeface.
        assertEquals(Typeface.defaultFromStyle(Typeface.BOLD), FontAdapter.createFamilyTypeface(null, FontWeight.Bold, normal))
        assertEquals(Typeface.create("serif", Typeface.BOLD), FontAdapter(8).resolveTypeface(FontFamily.Serif, FontWeight.Bold, normal))
    }

    @Test
    fun deleteSpannedTextNeedsASpan() {
        val text = SpannableStringBuilder("abc").also { Selection.setSelection(it, 2) }
        val connection = BaseInputConnection(View(ApplicationProvider.getApplicationContext()), true)
        // The text carries only a selection and no span, so nothing is deleted and the result is
        // false.
        assertFalse(FontAdapter.deleteSpannedText(connection, text, 1, 0, true))
        assertEquals("abc", text.toString())
    }

    @Test
    fun shapeOffsetsAndSharing() = runBlocking {
        // Variant 4 is a rectangle filling the whole size, and its name is "RectangleShape".
        val outline = FontAdapter(4).createOutline(Size(4f, 3f), LayoutDirection.Ltr, Density(1f))
        assertEquals(Rect(0f, 0f, 4f, 3f), (outline as Outline.Rectangle).rect)
        // Offsets map unchanged.
        assertEquals(7, FontAdapter(4).transformedToOriginal(7))
        // Both variants emit START first for these initial values.
        assertEquals(SharingCommand.START, FontAdapter(23).command(MutableStateFlow(0)).first())
        assertEquals(SharingCommand.START, FontAdapter(24).command(MutableStateFlow(1)).first())
        assertEquals("RectangleShape", FontAdapter(4).toString())
    }
}
