package app.credit.ui;

/**
 * Cached button lambdas keyed by fixed integers.
 */
public abstract class WebViewComposableSingletons {
    /**
     * Each integer keys one cached label lambda, so the keys must stay fixed and distinct.
     */
    public static final R.a_2 refreshLabel = new R.a_2(-1958461633, LabelSlots.refreshLabel, false);
    public static final R.a_2 capturePageLabel = new R.a_2(919442742, LabelSlots.capturePageLabel, false);
    public static final R.a_2 skipLabel = new R.a_2(-1560037065, LabelSlots.skipLabel, false);
}
