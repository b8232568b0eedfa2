// Maps R8-renamed names onto the real library: kotlin.jvm.internal.t_2 is kotlin.jvm.internal.Lambda.
// Kotlin sources may not declare anything in package kotlin, so this is a Java subclass of the
// real Lambda, with its constructor.
package kotlin.jvm.internal;

public abstract class t_2 extends Lambda<Object> {
    public t_2(int arity) {
        super(arity);
    }
}
