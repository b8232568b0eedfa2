// Maps R8-renamed names onto the real library: L2.q_2 is kotlin.NoWhenBranchMatchedException,
// constructed from Java, so it is a subclass of the real exception.
package L2;

public class q_2 extends kotlin.NoWhenBranchMatchedException {
}
