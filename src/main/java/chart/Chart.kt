package chart

import androidx.compose.ui.graphics.Color

/** One labelled share of a chart, drawn in [color]. */
data class ChartSlice(val label: String, val value: Double, val color: Color)

/** The colors chart slices take in turn. */
val chartColors = listOf(
    Color(0xFF3F51B5), Color(0xFF009688), Color(0xFFFF9800), Color(0xFFE91E63),
    Color(0xFF8BC34A), Color(0xFF9C27B0), Color(0xFF03A9F4), Color(0xFF795548),
)
