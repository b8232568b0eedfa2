/*
 * Compares two objects by a value that kind picks: an ActionItem's resolvedAt, an
 * UncategorizedRow's total, a TransactionRow's amount, or, for any other kind, a Map.Entry's
 * Double value. Every branch passes the second object first to ProviderUi.compareNullable. A sort
 * with this comparator therefore runs in the reverse of that method's own order, for example
 * largest amount first if that method orders ascending.
 */
package app.credit.ui;

import java.util.Comparator;
import java.util.Map;

import screens.ProviderUi;
import work.shulman.credit.data.ActionItem;
import work.shulman.credit.data.TransactionRow;

public final class ReportComparator implements Comparator {
    public final int kind;

    public ReportComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                return ProviderUi.compareNullable(((ActionItem) object2).getResolvedAt(), ((ActionItem) object).getResolvedAt());
            case 1:
                return ProviderUi.compareNullable(((UncategorizedRow) object2).total, ((UncategorizedRow) object).total);
            case 2:
                return ProviderUi.compareNullable(((TransactionRow) object2).getAmount(), ((TransactionRow) object).getAmount());
            default:
                return ProviderUi.compareNullable((java.lang.Double) ((Map.Entry) object2).getValue(), (java.lang.Double) ((Map.Entry) object).getValue());
        }
    }
}
