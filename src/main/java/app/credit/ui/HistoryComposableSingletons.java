package app.credit.ui;

/**
 * Cached slots of the saved reports screen and its top bar, keyed by fixed integers.
 */
public abstract class HistoryComposableSingletons {
    public static final R.a_2 addSuggestionHint = new R.a_2(1838824277, ComposeSlotLambda.addSuggestionHint, false);
    public static final R.a_2 analyzeIcon = new R.a_2(-1133504234, ComposeSlotLambda.historyAnalyzeIcon, false);
    /**
     * Wraps LabelSlots.logOutLabel. TopBarSlots.trailingActionIcon reuses this instance, so both
     * bars change together.
     */
    public static final R.a_2 logOutLabel = new R.a_2(18341959, LabelSlots.logOutLabel, false);
    /**
     * Wraps LabelSlots.editRulesLabel, read through its static field.
     */
    public static final R.a_2 editRulesLabel = new R.a_2(-2054310595, LabelSlots.editRulesLabel, false);
    public static final R.a_2 historyTitle = new R.a_2(239295483, ComposeSlotLambda.historyTitle, false);
    public static final R.a_2 continueIcon = new R.a_2(1119599578, ComposeSlotLambda.continueIcon, false);
    /** The saved report card's advanced-analysis chip label and delete icon. */
    public static final R.a_2 chipLabel = new R.a_2(-1501736046, app.credit.common.SavedReportRowKt.getAdvancedChipLabel(), false);
    public static final R.a_2 actionIcon = new R.a_2(1297412213, app.credit.common.SavedReportRowKt.getDeleteIcon(), false);
}
