package app.ui.layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/** Material Icon in compiled form: (imageVector, contentDescription, modifier, tint, composer, changed); a zero tint keeps the content colour. */
object MaterialIcon {
    /**
     * The content lambda always receives 1 as its changed value, whatever the caller passed in
     * changed.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) {
        // A tint that packs to 0L cannot be asked for, because it falls back to LocalContentColor.
        // Any other value is the colour's packed ULong bits carried in a Long.
        val content: @Composable () -> Unit = {
            androidx.compose.material3.Icon(
                imageVector, contentDescription, modifier ?: Modifier,
                if (tint == 0L) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** Material TopAppBar in compiled form (mask bits: 1 modifier, 2 navigationIcon, 3 actions, 4 expandedHeight, 5 windowInsets, 6 colors). */
object TopAppBar {
    /**
     * A set bit in default picks the library default. A null modifier, navigationIcon, actions,
     * windowInsets or colors is treated like a set bit. title and expandedHeight have no null
     * form.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    fun TopAppBar(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: WindowInsets?,
        colors: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        // Example: default 80 sets bits 4 and 6, so TopAppBarExpandedHeight and the default
        // colours are used while the other arguments are taken as passed.
        fun d(i: Int) = default and (1 shl i) != 0
        // Without bit 4, expandedHeight is used as a raw dp value. actions run in the bar's row
        // scope with the composer current inside that row, not the one passed to this function.
        val content: @Composable () -> Unit = {
            androidx.compose.material3.TopAppBar(
                title = title as @Composable () -> Unit,
                modifier = if (d(1) || modifier == null) Modifier else modifier,
                navigationIcon = if (d(2) || navigationIcon == null) ({}) else navigationIcon as @Composable () -> Unit,
                actions = { if (!d(3) && actions != null) G.invokeWithParam(actions, this, androidx.compose.runtime.currentComposer) },
                expandedHeight = if (d(4)) TopAppBarDefaults.TopAppBarExpandedHeight else Dp(expandedHeight),
                windowInsets = if (d(5) || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets,
                colors = if (d(6) || colors == null) TopAppBarDefaults.topAppBarColors() else colors as TopAppBarColors,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
