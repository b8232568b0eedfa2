// Maps R8-renamed names of material3's ChipKt, which the decompiler placed in app.ui.material, onto the
// real library: AssistChip in compiled form, the assist chip's default colors and ChipColors built from
// packed colors (value classes travel as Long in compiled code).
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")

package app.ui.material

import androidx.compose.material3.AssistChip
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** AssistChip(onClick, label, modifier, enabled, …, colors, …); null and default arguments keep the real defaults. */
object Chips {
    @JvmStatic
    fun chip(onClick: () -> Any?, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
             shape: Any?, colors: androidx.compose.material3.ChipColors?, elevation: Any?, border: Any?, interactionSource: Any?,
             composer: Composer, changed: Int, changed1: Int, default: Int) {
        // This stub ignores enabled, the icons, shape, elevation, border and interactionSource, so
        // AssistChip's own defaults apply to them.
        val block: @Composable () -> Unit = {
            if (colors == null) AssistChip({ onClick() }, label as @Composable () -> Unit, modifier ?: Modifier)
            else AssistChip({ onClick() }, label as @Composable () -> Unit, modifier ?: Modifier, colors = colors)
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The assist chip's default colors, packed. */
class PackedChipColors(
    @JvmField val containerColor: Long, @JvmField val labelColor: Long, @JvmField val leadingIconColor: Long,
    @JvmField val trailingIconColor: Long, @JvmField val disabledContainerColor: Long, @JvmField val disabledLabelColor: Long,
    @JvmField val disabledLeadingIconColor: Long, @JvmField val disabledTrailingIconColor: Long,
)

object ChipDefaults {
    /** The assist chip's default colors for [scheme], as material3's defaultAssistChipColors sets them. */
    @JvmStatic
    fun colors(scheme: ColorScheme): PackedChipColors {
        val disabled = scheme.onSurface.copy(alpha = 0.38f).value.toLong()
        val transparent = Color.Transparent.value.toLong()
        return PackedChipColors(transparent, scheme.onSurface.value.toLong(), scheme.primary.value.toLong(),
            scheme.primary.value.toLong(), transparent, disabled, disabled, disabled)
    }
}

/** ChipColors from packed colors. */
fun ChipColors(containerColor: Long, labelColor: Long, leadingIconColor: Long, trailingIconColor: Long, disabledContainerColor: Long,
               disabledLabelColor: Long, disabledLeadingIconColor: Long, disabledTrailingIconColor: Long) =
    androidx.compose.material3.ChipColors(
        Color(containerColor.toULong()), Color(labelColor.toULong()), Color(leadingIconColor.toULong()),
        Color(trailingIconColor.toULong()), Color(disabledContainerColor.toULong()), Color(disabledLabelColor.toULong()),
        Color(disabledLeadingIconColor.toULong()), Color(disabledTrailingIconColor.toULong()),
    )
