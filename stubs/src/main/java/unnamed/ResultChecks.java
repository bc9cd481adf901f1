package unnamed;

import kotlin.ResultKt;

/**
 * Stands in for kotlin.ResultKt as the renamed code calls it; throwOnFailure also takes the xh2
 * failures that q61.d makes.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception of a failed result (kotlin's or xh2); a value passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof xh2) {
            throw sneaky(((xh2) result).exception);
        }
        ResultKt.throwOnFailure(result);
    }

    /** A kotlin failed result, as resumeWith takes it. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable exception) throws T {
        throw (T) exception;
    }
}
