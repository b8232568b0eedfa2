package app.credit.ui;

import G.G3;
import G.K3;
import G.L3;
import kotlin.jvm.functions.Function2;

/**
 * Draws a line of text in a given color, using the typography style read from the composition.
 */
public final class StyledTextContent implements Function2 {
    public final String text;
    public final long color;

    public StyledTextContent(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int i = ((Number) param2).intValue();
        // When the flags say nothing changed and the composer may skip, the body is skipped.
        if ((i & 3) == 2) {
            androidx.compose.runtime.q_2 composer = (androidx.compose.runtime.q_2) param1;
            if (composer.y()) {
                composer.M();
                return kotlin.Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.q_2 composer = (androidx.compose.runtime.q_2) param1;
        androidx.compose.runtime.o1_2 typographyKey = L3.a;
        K3 typography = (K3) composer.l(typographyKey);
        androidx.compose.ui.text.S_2 style = typography.o;

        androidx.compose.ui.o_2 companion = androidx.compose.ui.r_2.Companion;
        A0.f_2 alignment = A0.g_2.Companion;
        // Pads the text 12 horizontally and 4 vertically.
        androidx.compose.ui.r_2 modifier = androidx.compose.foundation.layout.b_2.p(companion, 12, 4);

        // The mask 65528 makes every argument but text, modifier and color take its default.
        G3.b(
                this.text,
                modifier,
                this.color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                (androidx.compose.runtime.n_2) param1,
                48,
                0,
                65528
        );
        return kotlin.Unit.INSTANCE;
    }
}
