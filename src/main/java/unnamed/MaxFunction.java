/*
 * A singleton two-argument function, MAX, that returns the larger int of its two Number arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MaxFunction extends qv0 implements Function2 {

    public static final MaxFunction MAX;

    static {
        MAX = new MaxFunction(2, MathFunctions.class, "max", "max(II)I", 1);
    }

    public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object h(Object left, Object right) {
        // intValue truncates first, so h(2.9, 2) compares 2 with 2 and returns 2; a null argument
        // throws.
        return Math.max(((Number) left).intValue(), ((Number) right).intValue());
    }
}
