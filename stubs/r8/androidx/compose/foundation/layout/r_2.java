// Maps R8-renamed names onto the real library (androidx.compose.foundation.layout): Java forwarder
// for BoxKt.maybeCachedBoxMeasurePolicy, which is @PublishedApi internal.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class r_2 {
    private r_2() {
    }

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
