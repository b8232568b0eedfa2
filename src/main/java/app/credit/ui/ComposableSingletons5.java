package app.credit.ui;

/**
 * Cached button lambdas keyed by fixed integers.
 */
public abstract class ComposableSingletons5 {
    public static final R.a_2 lambda1 = new R.a_2(-1958461633, LabelSlots.refreshLabel, false);
    public static final R.a_2 lambda2 = new R.a_2(919442742, LabelSlots.capturePageLabel, false);
    public static final R.a_2 lambda3 = new R.a_2(-1560037065, LabelSlots.skipLabel, false);
}
