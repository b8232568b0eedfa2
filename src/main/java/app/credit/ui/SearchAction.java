/*
 * Asks the view model to search for the stored row's merchant key with the given query when
 * clicked. It passes null as the third argument and, as the callback, a CreditComposeLambda built
 * with kind 3 from the results state and the row.
 */
package app.credit.ui;

import app.viewmodel.AnalysisViewModel;
import kotlin.jvm.functions.Function0;

public final class SearchAction implements Function0 {
    public final AnalysisViewModel scope;
    public final UncategorizedRow item;
    public final String query;
    public final androidx.compose.runtime.MutableState results;

    public SearchAction(AnalysisViewModel scope, UncategorizedRow item, String query, androidx.compose.runtime.MutableState results) {
        this.scope = scope;
        this.item = item;
        this.query = query;
        this.results = results;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String merchantKey = this.item.merchantKey;
        CreditComposeLambda searchLambda = new CreditComposeLambda(results, 3, item);
        this.scope.search(merchantKey, this.query, null, searchLambda);
        return unit;
    }
}
