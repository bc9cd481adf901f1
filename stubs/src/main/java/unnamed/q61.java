package unnamed;

/** Stands in for kotlin.ResultKt's createFailure under an obfuscated name: d makes an xh2, as callers test. */
public final class q61 {
    private q61() {
    }

    public static Object d(Throwable exception) {
        return new xh2(exception);
    }
}
