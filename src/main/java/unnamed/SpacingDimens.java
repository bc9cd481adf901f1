/*
 * Shared nj2 values from oj2.a for eight sizes from 4 to 48. The static block builds pf0 for the
 * same sizes and for 0, but keeps only the 0.0f one, in zeroSize.
 */
package unnamed;

public abstract class SpacingDimens {
    public static final nj2 corner48 = oj2.a(48.0f);
    public static final nj2 corner28 = oj2.a(28.0f);
    public static final nj2 corner32 = oj2.a(32.0f);
    public static final nj2 corner4 = oj2.a(4.0f);
    public static final nj2 corner16 = oj2.a(16.0f);
    public static final nj2 corner20 = oj2.a(20.0f);
    public static final nj2 corner12 = oj2.a(12.0f);
    public static final nj2 corner8 = oj2.a(8.0f);
    public static final pf0 zeroSize;

    static {
        new pf0(48.0f);
        new pf0(28.0f);
        new pf0(32.0f);
        new pf0(4.0f);
        new pf0(16.0f);
        new pf0(20.0f);
        new pf0(12.0f);
        zeroSize = new pf0(0.0f);
        new pf0(8.0f);
    }
}
