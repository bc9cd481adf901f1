/*
 * Guards a parallelism level: 1 or more passes, while smaller values, such as 0, go to
 * DispatchHelper.throwWithMessage with a message naming them.
 */
package unnamed;

public abstract class ParallelismChecks {

    public static final void requirePositiveParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        DispatchHelper.throwWithMessage(EncoderConfig2.concat("Expected positive parallelism level, but got ", parallelism));
    }
}
