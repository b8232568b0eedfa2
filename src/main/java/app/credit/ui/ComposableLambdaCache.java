package app.credit.ui;

/**
 * Cached button labels keyed by fixed integers.
 */
public abstract class ComposableLambdaCache {
    /** The credential form's submit label. */
    public static final R.a_2 buttonLabel = new R.a_2(-1546214519, LabelSlots.enterCredentialsLabel, false);
}
