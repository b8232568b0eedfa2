package app.credit.ui;

/**
 * Cached composable lambdas; each integer is a fixed key that has to stay stable between builds.
 */
public abstract class ReportComposableSingletons {
    public static final R.a_2 lambda1 = new R.a_2(379128224, ComposeSlotLambda.categoryTitle, false);
    public static final R.a_2 lambda2 = new R.a_2(1585799113, ComposeSlotLambda.categoryText, false);
    public static final R.a_2 lambda3 = new R.a_2(675533268, LabelSlots.applyToAllLabel, false);
    public static final R.a_2 lambda4 = new R.a_2(-2075885145, LabelSlots.categoryCancelLabel, false);
}
