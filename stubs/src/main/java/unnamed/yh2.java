package unnamed;

/** Stands in for kotlin.Result's exceptionOrNull under its obfuscated name: a(result). */
public final class yh2 {
    private yh2() {
    }

    public static Throwable a(Object result) {
        if (result instanceof xh2) {
            return ((xh2) result).exception;
        }
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
