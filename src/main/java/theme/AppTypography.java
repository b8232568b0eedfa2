/*
 * Builds the single Typography that AppTheme hands to the Material theme, from eight sans-serif
 * styles passed to Material3Screens.K3 together with the value 12573.
 */
package theme;

import G.Material3Screens;
import androidx.compose.material3.Typography;

import androidx.compose.ui.text.R8Text;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Holds only static members and is read through its typography field.
 */
public abstract class AppTypography {

    /**
     * Styles are listed from largest to smallest, with second arguments 32 down to 11 and seventh
     * arguments 38 down to 14. The first four and the last are semi-bold with a spacing argument
     * and flag 16645977. The middle three are normal weight with 0L in that position and flag
     * 16646105.
     */
    public static final Typography typography = Material3Screens.K3(
            R8Text.S_2(0L, B2.a_2.C(32), FontWeight.Companion.getSemiBold(), FontFamily.Companion.getSansSerif(), B2.a_2.B(-0.4), 0, B2.a_2.C(38), 16645977),
            R8Text.S_2(0L, B2.a_2.C(22), FontWeight.Companion.getSemiBold(), FontFamily.Companion.getSansSerif(), B2.a_2.B(-0.2), 0, B2.a_2.C(28), 16645977),
            R8Text.S_2(0L, B2.a_2.C(18), FontWeight.Companion.getSemiBold(), FontFamily.Companion.getSansSerif(), B2.a_2.C(0), 0, B2.a_2.C(24), 16645977),
            R8Text.S_2(0L, B2.a_2.C(16), FontWeight.Companion.getSemiBold(), FontFamily.Companion.getSansSerif(), B2.a_2.C(0), 0, B2.a_2.C(22), 16645977),
            R8Text.S_2(0L, B2.a_2.C(15), FontWeight.Companion.getNormal(), FontFamily.Companion.getSansSerif(), 0L, 0, B2.a_2.C(22), 16646105),
            R8Text.S_2(0L, B2.a_2.C(14), FontWeight.Companion.getNormal(), FontFamily.Companion.getSansSerif(), 0L, 0, B2.a_2.C(20), 16646105),
            R8Text.S_2(0L, B2.a_2.C(12), FontWeight.Companion.getNormal(), FontFamily.Companion.getSansSerif(), 0L, 0, B2.a_2.C(16), 16646105),
            R8Text.S_2(0L, B2.a_2.C(11), FontWeight.Companion.getSemiBold(), FontFamily.Companion.getSansSerif(), B2.a_2.B(1.8), 0, B2.a_2.C(14), 16645977), 12573);

    static {
        // Monospace style; built but not kept
        R8Text.S_2(0L, B2.a_2.C(14), FontWeight.Companion.getMedium(), FontFamily.Companion.getMonospace(), 0L, 0, B2.a_2.C(18), 16646105);
    }
}
