/*
 * Calls Widgets.statusRow with the provider, the expanded flag, the metadata map and the enabled
 * flag captured at construction, plus the composer passed to invoke.
 */
package app.credit.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;
import components.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import work.shulman.credit.data.Provider;

public final class ProviderContentLambda implements Function2 {
    public final Provider $provider;
    public final boolean $expanded;
    public final Map $metadata;
    public final boolean $enabled;
    /**
     * invoke sets the lowest bit of this value and passes it through
     * androidx.compose.runtime.d_2.U to form the flags argument.
     */
    public final int $changed;

    public ProviderContentLambda(Provider provider, boolean expanded, Map map, boolean enabled, int changed) {
        this.$provider = provider;
        this.$expanded = expanded;
        this.$metadata = map;
        this.$enabled = enabled;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        Widgets.statusRow(this.$provider, this.$expanded, this.$metadata, this.$enabled, composer, androidx.compose.runtime.d_2.U(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
