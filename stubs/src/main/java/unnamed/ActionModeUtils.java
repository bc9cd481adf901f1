package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for kotlin.ResultKt as the renamed code spells it (ActionModeUtils, and through subclasses
 * q61 and ResultChecks), with Intrinsics' lateinit failure; throwOnFailure also takes xh2 failures.
 */
public class ActionModeUtils {
    protected ActionModeUtils() {
    }

    /** Throws the exception of a failed result (kotlin's or xh2); a value passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof xh2) {
            throw sneaky(((xh2) result).exception);
        }
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        throwOnFailure(result);
    }

    /** A kotlin failed result, as resumeWith takes it. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return createFailure(exception);
    }

    public static Object unwrap(Throwable exception) {
        return createFailure(exception);
    }

    public static void failRequireNonNull(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable exception) throws T {
        throw (T) exception;
    }
}
