/*
 * Callable reference to MathOps.min(int, int) as a two-argument function: invoke unboxes both
 * Numbers to int and returns the boxed smaller one, so 7 and 3 give 3.
 */
package unnamed;

public final class MinFunction extends FunctionReferenceBase implements Lambda2 {
    public static final MinFunction INSTANCE = new MinFunction(2, MathOps.class, "min", "min(II)I", 1);

    public MinFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, i2, cls, kotlin.jvm.internal.CallableReference.NO_RECEIVER, str, str2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int intValue = ((Number) first).intValue();
        int intValue2 = ((Number) second).intValue();
        return Integer.valueOf(Math.min(intValue, intValue2));
    }
}
