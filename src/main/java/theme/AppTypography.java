package theme;

import G.K3;

import androidx.compose.ui.text.S_2;
import androidx.compose.ui.text.font.f_2;
import androidx.compose.ui.text.font.r_2;

public abstract class AppTypography {

    /**
     * Eight text styles, largest first; headings are semibold with tighter tracking, body sizes
     * are normal weight, and the smallest label is semibold with wide tracking. Mask 12573 selects
     * which typography slots keep library defaults.
     */
    public static final K3 typography = new K3(
            new S_2(0L, B2.a_2.C(32), r_2.Companion.getSemiBold(), f_2.Companion.getSansSerif(), B2.a_2.B(-0.4), 0, B2.a_2.C(38), 16645977),
            new S_2(0L, B2.a_2.C(22), r_2.Companion.getSemiBold(), f_2.Companion.getSansSerif(), B2.a_2.B(-0.2), 0, B2.a_2.C(28), 16645977),
            new S_2(0L, B2.a_2.C(18), r_2.Companion.getSemiBold(), f_2.Companion.getSansSerif(), B2.a_2.C(0), 0, B2.a_2.C(24), 16645977),
            new S_2(0L, B2.a_2.C(16), r_2.Companion.getSemiBold(), f_2.Companion.getSansSerif(), B2.a_2.C(0), 0, B2.a_2.C(22), 16645977),
            new S_2(0L, B2.a_2.C(15), r_2.Companion.getNormal(), f_2.Companion.getSansSerif(), 0L, 0, B2.a_2.C(22), 16646105),
            new S_2(0L, B2.a_2.C(14), r_2.Companion.getNormal(), f_2.Companion.getSansSerif(), 0L, 0, B2.a_2.C(20), 16646105),
            new S_2(0L, B2.a_2.C(12), r_2.Companion.getNormal(), f_2.Companion.getSansSerif(), 0L, 0, B2.a_2.C(16), 16646105),
            new S_2(0L, B2.a_2.C(11), r_2.Companion.getSemiBold(), f_2.Companion.getSansSerif(), B2.a_2.B(1.8), 0, B2.a_2.C(14), 16645977), 12573);

    static {
        // Monospace style; built but not kept
        new S_2(0L, B2.a_2.C(14), r_2.Companion.getMedium(), f_2.Companion.getMonospace(), 0L, 0, B2.a_2.C(18), 16646105);
    }
}
