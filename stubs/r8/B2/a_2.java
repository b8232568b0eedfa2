// Maps the R8-renamed B2.a_2 (androidx.compose.ui.unit.TextUnitKt) onto the real library: the packed sp values.
package B2;

import androidx.compose.ui.unit.TextUnitKt;

public final class a_2 {
    private a_2() {}

    /** Int.sp */
    public static long C(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Double.sp */
    public static long B(double value) {
        return TextUnitKt.getSp(value);
    }
}
