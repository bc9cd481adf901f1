package unnamed;

/** Stands in for kotlin.Result's exceptionOrNull (renamed ResultUtils); see yh2. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return yh2.a(result);
    }

    public static Throwable exceptionOf(Object result) {
        return yh2.a(result);
    }
}
