/*
 * Four static R.a_2 instances, created once when the class loads. Each is built from a fixed
 * integer, a slot lambda taken from ComposeSlotLambda or LabelSlots, and false.
 */
package app.credit.ui;

public abstract class ReportComposableSingletons {
    public static final R.a_2 categoryTitle = new R.a_2(379128224, ComposeSlotLambda.categoryTitle, false);
    public static final R.a_2 categoryText = new R.a_2(1585799113, ComposeSlotLambda.categoryText, false);
    public static final R.a_2 applyToAllLabel = new R.a_2(675533268, LabelSlots.applyToAllLabel, false);
    public static final R.a_2 cancelLabel = new R.a_2(-2075885145, LabelSlots.categoryCancelLabel, false);
}
