/*
 * Draws ReportScreens.GroupListCard with a stored title, subtitle and item list when invoked with
 * a Composer, passing changedFlags with bit 0 set through d_2.U.
 */
package app.credit.ui;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Recomposes a titled list card (GroupListCard); both kinds render the same composable.
 */
public final class NamedListContent implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    /**
     * Stored by reference; this class takes no copy, so changes made to the list by its owner are
     * seen on the next invocation.
     */
    public final List items;
    public final int changedFlags;

    public NamedListContent(String title, String subtitle, List items, int changedFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument is neither cast nor read here, so any value is accepted for it.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (kind) {
            case 0: {
                ReportScreens.GroupListCard(title, subtitle, items, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ReportScreens.GroupListCard(title, subtitle, items, (androidx.compose.runtime.Composer)param1, androidx.compose.runtime.d_2.U(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
