/*
 * Defines composable content lambdas that take a RowScope or LazyItemScope, a Composer and a
 * changed-bits Int, and exposes them as static fields under the JVM class name LabelSlots. Every
 * lambda takes the same path: it tests the Int against 0x11 together with composer.skipping, and
 * either skips its group or emits content. Most emit a single G3.b text built from a resource id,
 * with every other argument left at its default. The LazyItemScope lambdas instead read typography
 * and color-scheme values from composition locals, or draw an m3.a surface with a 16f shape. The
 * lambdas share no state of their own, so they can be used in any order.
 */
@file:JvmName("LabelSlots")
@file:OptIn(InternalComposeApi::class)

package app.credit.ui

import G.*
import G.G3
import G.K3
import G.L3
import G.m3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.a
import androidx.compose.ui.text.font.FontWeight

// Content lambdas for buttons and list items; each one skips its body when the
// composer reports that its inputs are unchanged.
@JvmField
val applyToAllLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        // Skipping needs both conditions. With intValue 16, 16 and 0x11 is 16, so the group is
        // skipped while composer.skipping is true. With 17 the result is 17, and with 0 it is 0,
        // so the text is emitted in those cases.
        composer.skipToGroupEnd()
    } else {
        // The default mask 131070 has bits 1 through 16 set and bit 0 clear. Only argument 0, the
        // result of f1.k_2.A for the id, is taken as given. The nulls and zeros in the other slots
        // stand in for defaults.
        G3.b(f1.k_2.A(composer, 2131624084), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

/**
 * Every RowScope label in this file has this same body and differs from applyToAllLabel only in
 * the id it passes.
 */
@JvmField
val categoryCancelLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The id 2131623965 is also used by credentialsCancelLabel, codeCancelLabel and
        // suggestionCancelLabel. All four show the same text, and changing one id leaves the others
        // unchanged.
        G3.b(f1.k_2.A(composer, 2131623965), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val viewReportLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        // skipToGroupEnd moves the composer to the end of the group the caller opened for this
        // lambda without emitting anything. The text from the last full run is therefore kept
        // rather than rebuilt.
        composer.skipToGroupEnd()
    } else {
        G3.b(f1.k_2.A(composer, 2131623994), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val analyzeLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        G3.b(f1.k_2.A(composer, 2131623963), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val logOutLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The id 2131623980 is shared with reportLogOutLabel, so both show the same text.
        G3.b(f1.k_2.A(composer, 2131623980), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val editRulesLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        G3.b(f1.k_2.A(composer, 2131623972), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val startOverLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        G3.b(f1.k_2.A(composer, 2131624237), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val refreshLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The id is the only input that reaches the text, so the label's wording changes only
        // through the string behind 2131623984.
        G3.b(f1.k_2.A(composer, 2131623984), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val capturePageLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        G3.b(f1.k_2.A(composer, 2131623966), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val skipLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        G3.b(f1.k_2.A(composer, 2131623991), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val helpLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        G3.b(f1.k_2.A(composer, 2131623973), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val settingsLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        G3.b(f1.k_2.A(composer, 2131623988), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val tryAgainLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        G3.b(f1.k_2.A(composer, 2131624315), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val enterCredentialsLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        G3.b(f1.k_2.A(composer, 2131624012), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val credentialsCancelLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // This is the same id as categoryCancelLabel, codeCancelLabel and suggestionCancelLabel.
        G3.b(f1.k_2.A(composer, 2131623965), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val codeCancelLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // This is the same id as categoryCancelLabel, credentialsCancelLabel and suggestionCancelLabel.
        G3.b(f1.k_2.A(composer, 2131623965), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

/**
 * Unlike the RowScope labels, this one emits two G3.b texts, one after the other. The first is a
 * SemiBold copy of K3.g and the second is colored and styled from separate local values.
 */
@JvmField
val suggestionsEmptyState: (androidx.compose.foundation.lazy.LazyItemScope, Composer, Int) -> Unit = { item, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // typographyLocal is consumed once for each text. Both styles therefore come from the same
        // K3 value in a given composition.
        val typographyLocal = L3.a
        // The copy mask 16777211 clears only bit 2, so only the weight argument, SemiBold,
        // replaces the value from K3.g. The G3.b mask 65534 leaves only bits 0 and 16 clear, so
        // just the text and this style are supplied.
        G3.b(f1.k_2.A(composer, 2131624360), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a((composer.consume(typographyLocal) as K3).g, 0L, 0L, FontWeight.SemiBold, null, 0L, 0, 0L, null, null, 16777211), composer, 0, 0, 65534)
        // Mask 65530 clears bits 0, 2 and 16. The text, the color s from G.h0_2 and the style K3.l
        // are supplied, and all other arguments keep their defaults.
        G3.b(f1.k_2.A(composer, 2131624361), null, (composer.consume(G.j0_2.a) as G.h0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as K3).l, composer, 0, 0, 65530)
    }
}

/**
 * Draws one m3.a surface whose content comes from NoOpContent; it emits no text of its own.
 */
@JvmField
val fullWidthSurface: (androidx.compose.foundation.lazy.LazyItemScope, Composer, Int) -> Unit = { item, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The shape is built with a radius value of 16f, the same value used by borderedSurface.
        val shape = z.e_2.b(16f)
        // Mask 120 sets bits 3 through 6, so the 0L, both 0.0f values and the null border are
        // defaults. The modifier from w0_2.c with 1.0f, the shape and the color r are supplied.
        m3.a(androidx.compose.foundation.layout.w0_2.c(Modifier, 1.0f), shape, (composer.consume(G.j0_2.a) as G.h0_2).r, 0L, 0.0f, 0.0f, null, NoOpContent.fullWidthSurfaceContent, composer, 12582918, 120)
    }
}

@JvmField
val acceptSuggestionLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        G3.b(f1.k_2.A(composer, 2131624355), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val dismissSuggestionLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        G3.b(f1.k_2.A(composer, 2131624354), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val removeSuggestionLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        G3.b(f1.k_2.A(composer, 2131624353), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val addSuggestionLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        G3.b(f1.k_2.A(composer, 2131624347), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val suggestionCancelLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // This is the same id as categoryCancelLabel, credentialsCancelLabel and codeCancelLabel.
        G3.b(f1.k_2.A(composer, 2131623965), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

@JvmField
val closeLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        G3.b(f1.k_2.A(composer, 2131623967), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

/**
 * Unlike fullWidthSurface, this lambda passes no modifier and adds a border. It reads its surface
 * color from p rather than r.
 */
@JvmField
val borderedSurface: (androidx.compose.foundation.lazy.LazyItemScope, Composer, Int) -> Unit = { item, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        // As in every lambda here, a skipped group draws nothing new and keeps the surface from
        // the last full run.
        composer.skipToGroupEnd()
    } else {
        // This uses the same 16f shape as fullWidthSurface, so the two surfaces keep matching corners.
        val shape = z.e_2.b(16f)
        // colorSchemeLocal is consumed twice, once for the surface color p and once for the border
        // color B. Both therefore come from the same G.h0_2 in a given composition.
        val colorSchemeLocal = G.j0_2.a
        // The mask 41 (0b101001) marks arguments 0, 3 and 5 as defaulted; null, 0L and 0.0f are
        // placeholders there. Argument 4 (1.0f) and the border, width 1.0f in color B, are
        // supplied. This differs from fullWidthSurface, which passes a modifier and no border.
        m3.a(null, shape, (composer.consume(colorSchemeLocal) as G.h0_2).p, 0L, 1.0f, 0.0f, androidx.compose.foundation.o_2.a(1.0f, (composer.consume(colorSchemeLocal) as G.h0_2).B), NoOpContent.borderedSurfaceContent, composer, 12607488, 41)
    }
}

/**
 * Emits one header text rather than a surface, even though it shares the LazyItemScope signature
 * of the surface lambdas.
 */
@JvmField
val highlightsHeader: (androidx.compose.foundation.lazy.LazyItemScope, Composer, Int) -> Unit = { item, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The mask 65530 marks the color h0_2.o and the style as supplied. The style copies K3.g
        // with only the weight changed, to Bold, whereas suggestionsEmptyState uses SemiBold.
        G3.b(f1.k_2.A(composer, 2131624060), null, (composer.consume(G.j0_2.a) as G.h0_2).o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a((composer.consume(L3.a) as K3).g, 0L, 0L, FontWeight.Bold, null, 0L, 0, 0L, null, null, 16777211), composer, 0, 0, 65530)
    }
}

/**
 * viewAllLabel uses 2131623993 and viewReportLabel uses 2131623994. Their texts can be changed
 * separately.
 */
@JvmField
val viewAllLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        G3.b(f1.k_2.A(composer, 2131623993), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

/**
 * Because this id matches logOutLabel, editing the string behind 2131623980 changes both labels at
 * once.
 */
@JvmField
val reportLogOutLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // This is the same id as logOutLabel.
        G3.b(f1.k_2.A(composer, 2131623980), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

/**
 * changeCategoryLabel does not share an id with the four cancel labels, so its text is independent
 * of theirs.
 */
@JvmField
val changeCategoryLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        G3.b(f1.k_2.A(composer, 2131624098), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

/**
 * logInLabel uses 2131623977, which is separate from the 2131623980 shared by the two log-out
 * labels.
 */
@JvmField
val logInLabel: (RowScope, Composer, Int) -> Unit = { scope, composer, intValue ->
    if ((intValue and 0x11) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // As with the other RowScope labels, the mask 131070 leaves only this text argument
        // supplied, so color and style come from G3.b's defaults.
        G3.b(f1.k_2.A(composer, 2131623977), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
