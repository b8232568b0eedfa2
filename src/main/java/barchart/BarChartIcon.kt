package barchart

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/** A bar chart icon: three plain bars, as a placeholder for the Material one. */
object BarChartIcon {
    /**
     * Built once, on first use, then shared.
     */
    private val icon: ImageVector by lazy {
        materialIcon(name = "Filled.BarChart") {
            materialPath {
                // In the 24-unit viewport, bars are 3 wide with 2.5 between them, and 10, 14 and 6
                // high. All stand on y = 19.
                moveTo(5f, 9f); horizontalLineTo(8f); verticalLineTo(19f); horizontalLineTo(5f); close()
                moveTo(10.5f, 5f); horizontalLineTo(13.5f); verticalLineTo(19f); horizontalLineTo(10.5f); close()
                moveTo(16f, 13f); horizontalLineTo(19f); verticalLineTo(19f); horizontalLineTo(16f); close()
            }
        }
    }

    @JvmStatic
    fun getBarChart(): ImageVector = icon
}
