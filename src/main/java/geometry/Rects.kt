package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object Rects {
    /** The rectangle at [offset] of the size packed as width bits shl 32 or height bits. */
    @JvmStatic
    fun fromOffsetAndSize(offset: Offset, size: Long): Rect =
        Rect(offset, Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())))
}
