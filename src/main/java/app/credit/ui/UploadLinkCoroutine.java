/*
 * Suspending block that calls the captured upload function with the name, the URL and the fixed
 * path "/api/local-connect/upload". The call happens only when I2.o_2.T0 returns false for both
 * the name and the URL; otherwise the block does nothing. It finishes in one pass and returns
 * Unit.
 */
package app.credit.ui;

import app.ui.screens.ProviderScreens;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class UploadLinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $name;
    public final String $url;
    public final Function3 $upload;

    public UploadLinkCoroutine(String name, String url, Function3 upload, Continuation continuation) {
        super(2, continuation);
        this.$name = name;
        this.$url = url;
        this.$upload = upload;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create copies the three captured values into a fresh instance with the given
        // continuation.
        return new UploadLinkCoroutine(this.$name, this.$url, this.$upload, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UploadLinkCoroutine coroutine = (UploadLinkCoroutine) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ProviderScreens.throwOnFailure($result);
        String name = this.$name;
        // The name is checked first, and the URL only when the name passes. Example: a name for
        // which T0 is false, paired with a URL for which T0 is true, skips the upload.
        if (!I2.o_2.T0(name)) {
            String url = this.$url;
            if (!I2.o_2.T0(url)) {
                this.$upload.invoke(name, url, "/api/local-connect/upload");
            }
        }
        return Unit.INSTANCE;
    }
}
