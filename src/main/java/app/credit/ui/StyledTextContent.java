/*
 * Draws the stored text in the stored color with the labelSmall style of the Typography read from
 * the composer through L3.a. The modifier is built by b_2.p from Modifier.Companion, 12 and 4.
 * When the low two bits of the second argument equal 2 and the composer is skipping, it skips to
 * the group end and draws nothing.
 */
package app.credit.ui;

import G.G3;
import androidx.compose.material3.Typography;
import G.L3;
import kotlin.jvm.functions.Function2;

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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
        // Both tests must hold to skip. For example, 6 (binary 110) skips only when getSkipping is
        // true, while 7 (binary 111) always draws.
        if ((i & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        Typography typography = (Typography) composer.consume(L3.a);
        androidx.compose.ui.text.TextStyle style = typography.getLabelSmall();

        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.p(androidx.compose.ui.Modifier.Companion, 12, 4);

        // Only text, modifier, color and style are set; the other arguments are zeros, nulls and
        // false. The fixed integers 48, 0 and 65528 come last.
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
                composer,
                48,
                0,
                65528
        );
        return kotlin.Unit.INSTANCE;
    }
}
