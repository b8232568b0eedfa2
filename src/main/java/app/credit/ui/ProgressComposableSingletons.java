package app.credit.ui;

/**
 * Cached composable lambdas keyed by fixed integers; changing a key resets the state that Compose
 * remembers for it.
 */
public abstract class ProgressComposableSingletons {
    /**
     * Keys must be unique across all such tables; a clash or an edit here resets what Compose
     * remembered for that slot.
     */
    public static final R.a_2 credentialsNote = new R.a_2(121953697, ComposeSlotLambda.credentialsNote, false);
    public static final R.a_2 appTopBar = new R.a_2(-526294596, ComposeSlotLambda.appTopBar, false);
    public static final R.a_2 viewReportLabel = new R.a_2(-23225567, LabelSlots.viewReportLabel, false);
    public static final R.a_2 analyzeLabel = new R.a_2(1544381167, LabelSlots.analyzeLabel, false);
    public static final R.a_2 workingText = new R.a_2(1962709670, ComposeSlotLambda.workingText, false);
    public static final R.a_2 keepOpenText = new R.a_2(-514691619, ComposeSlotLambda.keepOpenText, false);
    /**
     * The only entry built from a singleton instance rather than a lambda field; its key follows
     * the same rules.
     */
    public static final R.a_2 tipText = new R.a_2(-299174530, TipTextContent.INSTANCE, false);
}
