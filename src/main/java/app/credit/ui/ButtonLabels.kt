/*
 * Supplies the content of a button row as a composable lambda taking a RowScope, a Composer and
 * changed flags. variant chooses one of three pairs of string resources, and checked chooses one
 * string from that pair. Variant 1 also places an 18 dp progress indicator, tinted with the color
 * scheme's onPrimary, before its label when checked. Each variant calls skipToGroupEnd only when
 * the flags mark the inputs unchanged and the composer can skip; in every other case it emits the
 * label.
 */
@file:OptIn(InternalComposeApi::class)

package app.credit.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import app.ui.layout.LoadingIndicator.spinner as CircularProgressIndicator
import app.ui.layout.LocalAppColors as LocalColorScheme
import app.ui.layout.MaterialText.text as Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import strings.StringResources

class ButtonLabels(val variant: Int, val checked: Boolean) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        // Only 0 and 1 are matched directly, so any other variant value, not just 2, takes the
        // else labels.
        when (variant) {
        0 -> {
            val scope = p0 as RowScope
            val composer = p1 as Composer
            val changed = p2 as Int
            // The skip check applies only to the flag pattern 0x10. For example, changed = 0x10
            // with skipping true returns without drawing, while changed = 0x11 or 0 always draws
            // the label.
            if ((changed and 0x11) == 0x10) {
                val skipping = composer.skipping
                if (!skipping) {
                    // The label is looked up on every composition. Because checked is a val, a
                    // different label needs a new ButtonLabels instance.
                    Text(StringResources.stringResource(composer, if (checked) 2131623985 else 2131623986), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }

            Text(StringResources.stringResource(composer, if (checked) 2131623985 else 2131623986), null, 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            return Unit
        }

        1 -> {
            val scope = p0 as RowScope
            val composer = p1 as Composer
            val changed = p2 as Int
            if ((changed and 0x11) == 0x10) {
                val skipping = composer.skipping
                if (!skipping) {
                    // The replaceable group holds the conditional indicator and the 8 dp width
                    // call. This keeps the slots of the following Text in the same position
                    // whether or not checked adds those two calls.
                    composer.startReplaceableGroup(-347887312)
                    if (checked) {
                        CircularProgressIndicator(Modifier.size(18.dp), composer.consume(LocalColorScheme).onPrimary,
                            2.dp, 0L, 0, composer, 390, 24)
                        androidx.compose.foundation.layout.b_2.d(composer, Modifier.width(8.dp))
                    }
                    composer.endReplaceableGroup()
                    Text(StringResources.stringResource(composer, if (checked) 2131624013 else 2131624023), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }

            // This is the same group key as the non-skipping path above, so both paths produce the
            // same slot layout.
            composer.startReplaceableGroup(-347887312)
            if (checked) {
                CircularProgressIndicator(Modifier.size(18.dp), composer.consume(LocalColorScheme).onPrimary,
                    2.dp, 0L, 0, composer, 390, 24)
                androidx.compose.foundation.layout.b_2.d(composer, Modifier.width(8.dp))
            }
            composer.endReplaceableGroup()
            Text(StringResources.stringResource(composer, if (checked) 2131624013 else 2131624023), null, 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            return Unit
        }

        else -> {
            val scope = p0 as RowScope
            val composer = p1 as Composer
            val changed = p2 as Int
            // The else labels follow the same skip rule as variant 0.
            if ((changed and 0x11) == 0x10) {
                val skipping = composer.skipping
                if (!skipping) {
                    Text(StringResources.stringResource(composer, if (checked) 2131623974 else 2131623989), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    return Unit
                }
                composer.skipToGroupEnd()
                return Unit
            }

            Text(StringResources.stringResource(composer, if (checked) 2131623974 else 2131623989), null, 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            return Unit
        }
    }
    }
}
