package app.credit.ui;

/**
 * Cached composable lambdas; the integer keys must stay unique and stable.
 */
public abstract class NewReportComposableSingletons {
    /**
     * Every key here must differ from every other cached lambda's key and stay fixed, since
     * Compose ties remembered state to it.
     */
    public static final R.a_2 newReportTitle = new R.a_2(1509814847, ComposeSlotLambda.newReportTitle, false);
    public static final R.a_2 analyzeIcon = new R.a_2(-1462513664, ComposeSlotLambda.newReportAnalyzeIcon, false);
    public static final R.a_2 changeProvidersText = new R.a_2(2062117645, ComposeSlotLambda.changeProvidersText, false);
    public static final R.a_2 changeDatesText = new R.a_2(149417156, ComposeSlotLambda.changeDatesText, false);
    public static final R.a_2 keepSettingsText = new R.a_2(695809797, ComposeSlotLambda.keepSettingsText, false);
    public static final R.a_2 nextIcon = new R.a_2(-2114606960, ComposeSlotLambda.nextIcon, false);
    /**
     * This entry takes its content from LabelSlots rather than ComposeSlotLambda; its key follows
     * the same uniqueness rule.
     */
    public static final R.a_2 startOverLabel = new R.a_2(-1704932096, LabelSlots.startOverLabel, false);
}
