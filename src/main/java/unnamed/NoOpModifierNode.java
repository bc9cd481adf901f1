/*
 * A modifier node whose B0 hook leaves the receiver untouched.
 */
package unnamed;

public final class NoOpModifierNode extends au1 implements mq2 {
    @Override
    public final void B0(xq2 receiver) {
        // Intentionally adds nothing.
    }
}
