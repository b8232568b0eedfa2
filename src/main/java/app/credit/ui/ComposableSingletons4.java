package app.credit.ui;

/**
 * Cached composable lambdas; the integer keys must stay unique and stable.
 */
public abstract class ComposableSingletons4 {
    public static final R.a_2 lambda1 = new R.a_2(1509814847, ComposeSlotLambda.newReportTitle, false);
    public static final R.a_2 lambda2 = new R.a_2(-1462513664, ComposeSlotLambda.newReportAnalyzeIcon, false);
    public static final R.a_2 lambda3 = new R.a_2(2062117645, ComposeSlotLambda.changeProvidersText, false);
    public static final R.a_2 lambda4 = new R.a_2(149417156, ComposeSlotLambda.changeDatesText, false);
    public static final R.a_2 lambda5 = new R.a_2(695809797, ComposeSlotLambda.keepSettingsText, false);
    public static final R.a_2 lambda6 = new R.a_2(-2114606960, ComposeSlotLambda.nextIcon, false);
    public static final R.a_2 lambda7 = new R.a_2(-1704932096, LabelSlots.startOverLabel, false);
}
