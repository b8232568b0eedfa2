// Maps the R8-renamed T.o_2 (androidx.compose.runtime.snapshots.Snapshot) onto the real library: the
// @PublishedApi internal Companion members that Snapshot.withoutReadObservation inlines.
package T;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class o_2 {
    public static final a Companion = new a();

    public static final class a {
        public Snapshot getCurrentThreadSnapshot() { return Snapshot.Companion.getCurrentThreadSnapshot(); }
        public Snapshot makeCurrentNonObservable(Snapshot snapshot) { return Snapshot.Companion.makeCurrentNonObservable(snapshot); }
        public void restoreNonObservable(Snapshot previous, Snapshot nonObservable, Function1<Object, Unit> observer) {
            Snapshot.Companion.restoreNonObservable(previous, nonObservable, observer);
        }
    }

    /** Snapshot.readObserver */
    public static Function1<Object, Unit> f(Snapshot snapshot) { return snapshot.getReadObserver(); }
}
