// Plain stand-in for kotlin.jvm.internal.Ref.ObjectRef as the R8-renamed E, used only by the copied
// app.compose.lambdas.ActionLambda: a box whose element is g. The real ObjectRef is final, and
// Kotlin sources may not declare anything in package kotlin.
package kotlin.jvm.internal;

public final class E<T> {
    public T g;
}
